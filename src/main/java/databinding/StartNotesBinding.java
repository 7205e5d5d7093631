/*
 * Binds the footer row of a festive days list to a FestiveFooterViewModel. The layout has no
 * observed fields. setItem only stores the item and marks it dirty, and executeBindings only
 * attaches the click listener on a full rebind. A click then reads the current item and forwards a
 * "more" request through the footer callback's adapter listener.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.colombiacalendar.R;

import listeners.ItemClickListener;
import ui.festive.FestiveDaysAdapter;
import ui.festive.FestiveFooterViewModel;
import androidx.databinding.DataBindingComponent;

public class StartNotesBinding extends AbstractStartNotesBinding implements ItemClickListener.ItemClickCallback {

    /**
     * The card and the icon text view have no binding expressions, so they are found by id at
     * indices 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view_start_notes_screen, 2);
        sViewsWithIds.put(R.id.icon_text_view_start_notes_screen, 3);
    }
    // views
    public final LinearLayout linearLayout;
    /**
     * Bits: 1 is a new item and 2 a full rebind; -1 holds until invalidateAll sets 2.
     */
    public long dirtyFlags = -1L;
    // OnClickListener
    public final View.OnClickListener clickListener;

    public StartNotesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private StartNotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing ever calls onFieldChange with a field to track.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[2]
                , (IconTextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Index 1 is the clickable inner layout. Index 0 is the root layout, which only has its
        // tag cleared.
        linearLayout = (LinearLayout) bindings[1];
        linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is built before invalidateAll so the first pass has it to attach.
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, final int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the footer item; any other id is refused with false.
        if (1 == variableId) {
            setItem((FestiveFooterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(FestiveFooterViewModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void onItemClick(int id, View v) {
        FestiveFooterViewModel itemViewModel = this.item;
        boolean itemNotNull = itemViewModel == null ? false : true;
        // A null item ignores the click. Otherwise the item's listener must be a
        // FestiveDaysAdapter.FestiveFooterCallback, or the cast throws ClassCastException.
        if (itemNotNull) {
            ((FestiveDaysAdapter.FestiveFooterCallback) itemViewModel.listener).adapter.listener.onMoreClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit does work here, so a setItem call alone (bit 1) changes no
        // view; the click handler picks up the new item when it runs.
        if ((dirtyFlags & 2) != 0) {
            linearLayout.setOnClickListener(clickListener);
        }
    }
}
