/*
 * Binds one category card's icon glyph, icon colour and title from a CategoryItemModel and
 * forwards card taps to that model's listener. setViewModel, directly or through setVariable,
 * stores the model, sets a dirty bit and requests a rebind. executeBindings then clears the bits
 * and copies the three values once. No field is observed, so later changes inside the model show
 * only after the model is set again or invalidateAll runs.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.colombiacalendar.R;

import app.ui.categories.CategoryItemModel;

/**
 * Binding of item_discovery_category, one category card: its icon in the category's colour and
 * its title; a tap opens the category through the row's listener. Dirty bits: 0x1 viewModel set,
 * 0x2 a full rebind.
 */
public class ItemCardBindingImpl extends ItemCardBinding {
    /**
     * Slots for mapBindings: 0 is the card root, 1 the icon and 2 the title.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_text_view_symbol, 1);
        sViewsWithIds.put(R.id.text_view_title, 2);
    }

    public final IconTextView iconTextViewSymbol;
    public final TextView textViewTitle;
    public long dirtyFlags;

    public ItemCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the model's values are read once per rebind, not watched.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0]);
        this.iconTextViewSymbol = (IconTextView) bindings[1];
        this.textViewTitle = (TextView) bindings[2];
        this.dirtyFlags = -1L;
        root.setTag(R.id.dataBinding, this);
        // The listener reads mViewModel when the tap happens, so it reports whichever model and
        // position are bound at that moment; with no model or no listener, the tap does nothing.
        cardView.setOnClickListener(view -> {
            CategoryItemModel vm = mViewModel;
            if (vm != null && vm.listener != null) {
                vm.listener.onCategoryClicked(vm.category, vm.position);
            }
        });
        this.invalidateAll();
    }

    @Override
    public void setViewModel(CategoryItemModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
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
            // Overwrites every bit, including the -1 set in the constructor, with the full-rebind
            // bit 0x2.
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
            setViewModel((CategoryItemModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CategoryItemModel vm = this.mViewModel;
        // A null model skips the block, so the views keep their previous glyph, colour and title
        // rather than being cleared.
        if ((dirtyFlags & 0x3L) != 0L && vm != null) {
            iconTextViewSymbol.setText(vm.symbol.get());
            iconTextViewSymbol.setTextColor(vm.color.get());
            textViewTitle.setText(vm.title.get());
        }
    }
}
