/*
 * Binds a single-TextView row (the root itself) to a StringItemViewModel. setViewModel, directly
 * or through setVariable, stores the model, sets bit 0x1 and schedules a rebind. executeBindings
 * clears the bits and copies the model's observable text once. Taps on the view report the model's
 * stored text and position to its listener.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.colombiacalendar.R;

import app.stringlist.StringItemViewModel;

/**
 * Binding of item_string: the row's text is the view model's text; a tap goes to its listener.
 * Dirty bits: 0x1 view model was set, 0x2 a full rebind.
 */
public class ItemStringBindingImpl extends ItemStringBinding {
    public long dirtyFlags;

    public ItemStringBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map: the layout's only bound view is the root, which lands in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemStringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root must be a TextView, because slot 0 is cast to one here.
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.dirtyFlags = -1L;
        root.setTag(R.id.dataBinding, this);
        // The model is read when the tap happens, so the reported text and position belong to the
        // row's current model.
        this.textView.setOnClickListener(view -> {
            if (viewModel != null && viewModel.itemListener != null) {
                viewModel.itemListener.onItemClicked(viewModel.itemText, viewModel.itemPosition);
            }
        });
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            this.setViewModel((StringItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(StringItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Skips the work when nothing was marked dirty.
        if (dirtyFlags == 0L) {
            return;
        }
        // Unlike the card bindings, a null model clears the text instead of leaving the old row's
        // text showing.
        this.textView.setText(viewModel != null ? viewModel.observableText.get() : null);
    }
}
