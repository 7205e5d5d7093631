/*
 * Declares the month name text view and the MonthHeaderFormatter slot for a month header layout;
 * subclasses implement setViewModel to store the formatter and schedule a rebind.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import calendar.notes.ui.MonthHeaderFormatter;

public abstract class MonthNameBinding2 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final TextView monthNameView;
    public MonthHeaderFormatter viewModel;

    public MonthNameBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewMonthName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monthNameView = textViewMonthName;
    }

    public abstract void setViewModel(MonthHeaderFormatter viewModel);
}
