/*
 * Maps the single message view of an empty-list row and has nothing to bind. No variable is
 * accepted and nothing is observed or pending, so each binding method returns at once.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.colombiacalendar.R;

import itembinding.EmptyViewBinding;

/**
 * Binding of list_item_empty_view_without_reload; the message is fixed by the layout.
 */
public class EmptyViewBindingImpl extends EmptyViewBinding {
    /**
     * Slot 1 holds the message view and slot 0 the root, so mapBindings is asked for 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_view_message, 1);
    }

    public EmptyViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private EmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // No first pass is queued, since executeBindings has nothing to do.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, including 1.
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
