/*
 * Binds one chip view to a ChipViewModel. setViewModel stores the model and requests a rebind;
 * executeBindings then attaches the single ClickCallback to the chip, and a click reaches
 * onItemClick, which calls the adapter listener through the view model's handler. Dirty bit 0x1
 * marks a new view model and 0x2 a full rebind. No fields are observed, so onFieldChange ignores
 * every change.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.velrobex.colombiacalendar.R;

import callback.ClickCallback;
import chips.ChipAdapter;
import chips.ChipViewModel;

public class ChipBinding extends BaseChipBinding implements ClickCallback.Callback  
{
    /**
     * Created once, with this binding as its callback and source id 1; onItemClick does not check
     * the id.
     */
    public final View.OnClickListener clickListener;
    public final Chip chip;
    public long dirtyFlags;
    
    public ChipBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ChipBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (RelativeLayout)bindings[0]);
        // -1 marks everything dirty until invalidateAll below resets it to 0x2, the full-rebind
        // bit.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object)null);
        (this.chip = (Chip)bindings[1]).setTag((Object)null);
        // Tagging the root with this binding lets the framework find the existing binding for the
        // view instead of creating a new one.
        view.setTag(R.id.dataBinding, (Object)this);
        this.clickListener = new ClickCallback(this, 1);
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
    public boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // Id 1 is the view model variable. Any other id returns false, so the caller knows it was
        // not handled.
        if (1 == variableId) {
            this.setViewModel((ChipViewModel)variable);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public void setViewModel(final ChipViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
    
    @Override
    public final void onItemClick(final int sourceId, final View view) {
        final ChipViewModel viewModel = this.viewModel;
        final boolean b = viewModel != null;
        // A null view model makes the click do nothing.
        if (b) {
            ((ChipAdapter.ChipHolder)viewModel.handler).this$0.listener.onChipClick();
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The click listener only needs setting on a full rebind.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.chip.setOnClickListener(this.clickListener);
        }
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
