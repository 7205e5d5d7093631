/*
 * Renders one note card from the NoteItemViewModel held in item, and routes taps on the card and
 * on the reminder icon to the item's listener. setItem sets bit 0x1 and requests a rebind.
 * executeBindings clears the bits and, when item is present, copies the title, date, countdown and
 * reminder text and visibility into the views. The item's fields are read once per pass, not
 * observed.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.colombiacalendar.R;

import app.notes.list.NoteItemViewModel;

/**
 * Binding of item_note_home: the card shows the item's note, day and countdown, and its reminder
 * icon when a reminder can be set. A tap on the card or on the icon goes to the item's listener.
 * Dirty bits: 0x1 item was set, 0x2 a full rebind.
 */
public class EventItemBindingImpl extends EventItemBinding {
    /**
     * Slots 1 to 4 hold the tagged views and slot 0 the root, so mapBindings is asked for 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_view_name, 1);
        sViewsWithIds.put(R.id.text_view_event_date, 2);
        sViewsWithIds.put(R.id.text_view_event_countdown, 3);
        sViewsWithIds.put(R.id.icon_text_view_reminder, 4);
    }
    public long dirtyFlags;

    public EventItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EventItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is the MaterialCardView that the card click listener is attached to.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (IconTextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        root.setTag(R.id.dataBinding, this);
        // Both listeners read item at tap time. A card tap passes the note and its position; an
        // icon tap passes nothing.
        this.cardView.setOnClickListener(view -> {
            if (item != null && item.listener != null) {
                item.listener.onNoteClicked(item.note, item.position);
            }
        });
        this.iconTextViewReminder.setOnClickListener(view -> {
            if (item != null && item.listener != null) {
                item.listener.onReminderClicked();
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
            this.setItem((NoteItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable NoteItemViewModel item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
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
        NoteItemViewModel vm = this.item;
        // Either bit (mask 0x3) counts. Example: setItem ORs in 0x1, so the next pass rewrites all
        // five view properties from the item.
        if ((dirtyFlags & 0x3L) != 0L && vm != null) {
            this.textViewName.setText(vm.title.get());
            this.textViewEventDate.setText(vm.date.get());
            this.textViewEventCountdown.setText(vm.countdownText.get());
            this.iconTextViewReminder.setText(vm.reminderText.get());
            // The icon's text is set even when it ends up GONE.
            this.iconTextViewReminder.setVisibility(vm.reminderVisible.get() ? View.VISIBLE : View.GONE);
        }
    }
}
