package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.stringlist.StringItemViewModel;

/**
 * One text row of a string list (item_string); a tap reports the row's text and position.
 */
public abstract class ItemStringBinding extends ViewDataBinding {
    public final TextView textView;
    public StringItemViewModel viewModel;

    public ItemStringBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setViewModel(StringItemViewModel viewModel);
}
