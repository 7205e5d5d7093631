/*
 * Holds the month name text view of a festival header for data binding and leaves setting the
 * FestivalHeaderModel, whose id constant is 0, to a subclass.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.festival.FestivalHeaderModel;

public abstract class MonthNameBinding extends ViewDataBinding {
    public static final int VIEW_MODEL_ID = 0;
    @NonNull
    public final TextView monthName;
    public FestivalHeaderModel viewModel;

    public MonthNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewMonthName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monthName = textViewMonthName;
    }

    /**
     * Implemented by a subclass; null may be passed.
     */
    public abstract void setViewModel(@Nullable FestivalHeaderModel vm);

}
