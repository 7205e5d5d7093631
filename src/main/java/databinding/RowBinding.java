package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.colombiacalendar.R;

/**
 * Shared part of the hand-written bindings of list rows with one variable (id 1): the views are
 * found by tag (root "layout/<name>_0", then "binding_K"), and the variable's current values are
 * written to them when the binding executes. Rows are rebound per item, so no field is observed.
 */
public abstract class RowBinding<T> extends ViewDataBinding {
    /** The layout's views in tag order: 0 the root, K the view tagged binding_K. */
    public final Object[] views;
    public T variable;
    private boolean dirty;

    protected RowBinding(DataBindingComponent bindingComponent, View root, int viewCount) {
        super(bindingComponent, root, 0);
        this.views = ViewDataBinding.mapBindings(bindingComponent, root, viewCount, null, null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /** Shows the values of the given variable at the next executeBindings. */
    protected void setRowVariable(T variable) {
        this.variable = variable;
        this.notifyPropertyChanged(1);
        this.invalidateAll();
    }

    /** Writes the variable's values (null when none is set) to the views. */
    protected abstract void bindViews(T variable);

    /** Sets the text of the view tagged binding_index (0: the root). */
    protected void setText(int index, CharSequence text) {
        ((TextView) views[index]).setText(text);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 1) {
            return false;
        }
        setRowVariable((T) variable);
        return true;
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            if (!dirty) {
                return;
            }
            dirty = false;
        }
        bindViews(variable);
    }
}
