/*
 * Renders one calendar event row from an EventItemViewModel and sends taps on the card to that
 * view model's listener. setViewModel sets bit 0x1 and requests a rebind. executeBindings clears
 * the bits and, whenever any was set, rewrites the name, description, its visibility and the icon;
 * it clears them when there is no view model. The view model's fields are read, not observed.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.colombiacalendar.R;

import ui.calendar.details.EventItemViewModel;

/**
 * Binding of item_calendar_cell_details_events: one device-calendar event of a day's details, its
 * title, its description when it has one and its colour; a tap goes to the row's listener.
 * Dirty bits: 0x1 view model was set, 0x2 a full rebind.
 */
public class EventItemBindingBaseImpl extends EventItemBindingBase {
    /**
     * The ids take slots 2 to 4; slot 0 is the root card and slot 1 gets no view from this table,
     * so mapBindings needs 5 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view_event, 2);
        sViewsWithIds.put(R.id.text_view_event_name, 3);
        sViewsWithIds.put(R.id.text_view_event_description, 4);
    }
    public long dirtyFlags;

    public EventItemBindingBaseImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EventItemBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Per the table, slot 3 is the name view and slot 4 the description view.
        super(bindingComponent, root, 0, (CardView) bindings[0], (RoundedImageView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        root.setTag(R.id.dataBinding, this);
        // The lambda reads viewModel at tap time, passing the item and position of whatever view
        // model the row holds now. Without a view model or listener, nothing happens.
        this.cardView.setOnClickListener(view -> {
            if (viewModel != null && viewModel.listener != null) {
                viewModel.listener.onEventClick(viewModel.item, viewModel.position);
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
            this.setViewModel((EventItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EventItemViewModel viewModel) {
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
        // A pass with no bits does nothing; either bit, 0x1 or 0x2, runs the full update below.
        if (dirtyFlags == 0L) {
            return;
        }
        EventItemViewModel vm = this.viewModel;
        // With a null view model the texts and drawable are cleared and the description hidden, so
        // a reused row shows no stale event.
        this.textViewEventName.setText(vm != null ? vm.title.get() : null);
        this.textViewEventDescription.setText(vm != null ? vm.subtitle.get() : null);
        // The description is visible only when subtitleVisible is true; its text is set either
        // way.
        this.textViewEventDescription.setVisibility(vm != null && vm.subtitleVisible.get() ? View.VISIBLE : View.GONE);
        this.imageViewEvent.setImageDrawable(vm != null ? vm.icon.get() : null);
    }
}
