package itembinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The single row of a list that has nothing to show (list_item_empty_view_without_reload): a
 * message, with no reload button.
 */
public abstract class EmptyViewBinding extends ViewDataBinding {
    public final TextView textViewMessage;

    public EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewMessage = textViewMessage;
    }
}
