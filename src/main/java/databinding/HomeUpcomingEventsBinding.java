/*
 * Binds one upcoming-event row (a card holding a layout with date and name texts) to an
 * UpcomingEventItemViewModel. The item's date and name are observed in slots 0 and 1. setItem,
 * onFieldChange and invalidateAll set dirtyFlags bits and request a rebind, and executeBindings
 * rewrites only the texts whose bits are set. Clicks on the card or the inner layout go through
 * onItemClick, which reads the current item at click time.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velrobex.colombiacalendar.R;

import listeners.ItemClickListener;
import ui.upcoming.UpcomingEventItemViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HomeUpcomingEventsBinding extends AbstractItemBinding implements ItemClickListener.ItemClickCallback {
    public final CardView cardView;
    public final LinearLayout linearLayout;
    public final TextView textViewDate;
    public final TextView textViewName;
    public final View.OnClickListener clickListenerLayout;
    public final View.OnClickListener clickListenerCard;
    /**
     * Bits: 0x1 is the date field, 0x2 the name field, 0x4 a new item and 0x8 a full rebind. -1
     * marks everything dirty until the constructor's invalidateAll sets 0x8.
     */
    public long dirtyFlags;
    
    public HomeUpcomingEventsBinding(final DataBindingComponent bindingComponent, final View root) {
        // Two observable slots: 0 for item.date and 1 for item.name.
        super(bindingComponent, root, 2);
        this.dirtyFlags = -1L;
        // Four views are mapped by tag and none by id: 0 card, 1 linear layout, 2 date text, 3
        // name text.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null);
        this.cardView = (CardView)bindings[0];
        this.cardView.setTag(null);
        this.linearLayout = (LinearLayout)bindings[1];
        this.linearLayout.setTag(null);
        this.textViewDate = (TextView)bindings[2];
        this.textViewDate.setTag(null);
        this.textViewName = (TextView)bindings[3];
        this.textViewName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 2 (layout) and 1 (card) come back as the id argument of onItemClick. Both listeners
        // exist before invalidateAll, so the first pass can attach them.
        this.clickListenerLayout = new ItemClickListener(this, 2);
        this.clickListenerCard = new ItemClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeItemDate((ObservableField)object, fieldId);
            }
            case 1: {
                return this.onChangeItemName((ObservableField)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeItemDate(final ObservableField ItemDate, final int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeItemName(final ObservableField ItemName, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setItem((UpcomingEventItemViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setItem(final UpcomingEventItemViewModel item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
    
    @Override
    public final void onItemClick(final int id, final View v) {
        // Always true here, so each case's test comes down to whether the item is non-null.
        boolean item = true;
        Label_0036: {
            switch (id) {
                case 2: {
                    final UpcomingEventItemViewModel itemViewModel = this.item;
                    if (!(itemViewModel == null ? false : item)) {
                        break Label_0036;
                    }
                    itemViewModel.listener.onUpcomingEventClick(itemViewModel.position, itemViewModel.itemId);
                    break Label_0036;
                }
                case 1: {
                    final UpcomingEventItemViewModel itemViewModel = this.item;
                    if (!(itemViewModel == null ? false : item)) {
                        break Label_0036;
                    }
                    itemViewModel.listener.onUpcomingEventClick(itemViewModel.position, itemViewModel.itemId);
                    break Label_0036;
                }
                default: {
                    break Label_0036;
                }
            }
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final UpcomingEventItemViewModel item = this.item;
        String name = null;
        String itemDateGet = null;
        String itemNameGet = null;
        Label_0135: {
            // 0xF covers all four bits. 0xD is date, item or full (1+4+8) and 0xE is name, item or
            // full (2+4+8), so a lone date change (0x1) rereads only the date.
            if ((0xFL & dirtyFlags) != 0x0L) {
                if ((dirtyFlags & 0xDL) != 0x0L) {
                    final ObservableField itemDate = (item != null) ? item.date : null;
                    // Re-registering slot 0 follows the current item's date field. With a null
                    // item the slot is cleared and the date text stays null.
                    this.updateRegistration(0, itemDate);
                    if (itemDate != null) {
                        itemDateGet = (String)itemDate.get();
                    }
                }
                if ((dirtyFlags & 0xEL) != 0x0L) {
                    final ObservableField itemName = (item != null) ? item.name : null;
                    this.updateRegistration(1, itemName);
                    if (itemName != null) {
                        itemNameGet = (String)itemName.get();
                    }
                    // The local called name carries the date string into textViewDate, and the
                    // name field's value travels in itemNameGet.
                    name = itemDateGet;
                    break Label_0135;
                }
                name = itemDateGet;
                break Label_0135;
            }
            else {
                // Reached only when no bit is set, and both strings end up null; nothing is
                // written below in that case.
                name = null;
            }
            itemNameGet = null;
        }
        // Only a full rebind (0x8) sets the click listeners. They never need resetting when the
        // item changes, because onItemClick reads this.item itself.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.cardView.setOnClickListener(this.clickListenerCard);
            this.linearLayout.setOnClickListener(this.clickListenerLayout);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            TextViewBindingAdapter.setText(this.textViewDate, name);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            TextViewBindingAdapter.setText(this.textViewName, itemNameGet);
        }
    }
}
