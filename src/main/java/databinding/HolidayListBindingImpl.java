/*
 * Ties the holiday list's empty-state view to the view model's isEmpty flag. The constructor maps
 * the two id'd views, tags the root with this binding and asks for a first rebind. setVariable and
 * onFieldChange only set dirty bits and schedule a rebind. executeBindings then takes and clears
 * the bits under the same lock, re-registers the observer on the current isEmpty and sets the
 * empty view's visibility. Because registration is redone on each pass, swapping view models moves
 * the observation to the new model's flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment.HolidayViewModel;

/**
 * Binding of fragment_holiday_list: the empty text shows while the month has no holiday
 * (viewModel.isEmpty). The month and region spinners are not in the layout and stay null. Dirty
 * bits: 0x1 isEmpty, 0x2 viewModel set, 0x4 full rebind.
 */
public class HolidayListBindingImpl extends HolidayListBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings fills: slot 1 is the list,
     * slot 2 the empty view and slot 0 the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.icon_text_view_empty_list, 2);
    }

    public long dirtyFlags;

    public HolidayListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HolidayListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, id 0, under which
        // executeBindings registers isEmpty.
        super(bindingComponent, root, 1, null, (IconTextView) bindings[2], null, (RecyclerView) bindings[1], null, null);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the constructor's -1 with the full-rebind bit 0x4 and schedules the first
        // executeBindings.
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
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (isEmpty) is observed, and field id 0 is the whole-object change that
        // an ObservableBoolean reports when it is set.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            this.mHolidayViewModel = (HolidayViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(1);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during the pass sets
            // fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HolidayViewModel vm = this.mHolidayViewModel;
        // The 0x7 mask covers all three bits, so any dirty reason re-evaluates; for example,
        // dirtyFlags 0x1 from an isEmpty flip gives 0x1 & 0x7 = 0x1 and passes.
        if ((dirtyFlags & 0x7L) != 0L) {
            ObservableBoolean empty = vm != null ? vm.isEmpty : null;
            // With a null view model this registers null in slot 0, which drops the observer on
            // any earlier flag.
            this.updateRegistration(0, empty);
            // A null view model or a null flag counts as not empty, so the empty view is hidden.
            this.iconTextViewEmptyList.setVisibility(empty != null && empty.get() ? View.VISIBLE : View.GONE);
        }
    }
}
