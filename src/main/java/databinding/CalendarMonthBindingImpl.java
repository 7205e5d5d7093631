package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.calendarmonth.CalendarMonthViewModel;

/**
 * Binding of fragment_calendar_month: viewModel.loading shows the progress bar, monthTitle and
 * copyright fill their texts. The grid is the RecyclerView recyclerViewCalendarCells; the views of
 * the Compose grid and the other calendars' month labels are not in the layout and stay null.
 * Dirty bits: 0x1 loading, 0x2 monthTitle, 0x4 copyright, 0x8 viewModel set, 0x10 full rebind.
 */
public class CalendarMonthBindingImpl extends CalendarMonthBinding {
    /**
     * Slot 0 is the NestedScrollView root, which is also passed to the base class; slots 1 to 7
     * are these ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linear_layout_content, 1);
        sViewsWithIds.put(R.id.relative_layout_month_title, 2);
        sViewsWithIds.put(R.id.text_view_month_title, 3);
        sViewsWithIds.put(R.id.chip_current_month, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.recycler_view_calendar_cells, 6);
        sViewsWithIds.put(R.id.text_view_copyright, 7);
    }

    public final RecyclerView recyclerViewCalendarCells;

    public long dirtyFlags;

    public CalendarMonthBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CalendarMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, ids 0 to 2; every null fills a base-class view this layout does not
        // have.
        super(bindingComponent, root, 3, (Chip) bindings[4], null, null, null, null, (LinearLayout) bindings[1],
                (NestedScrollView) bindings[0], (ProgressBar) bindings[5], null, null, null,
                (RelativeLayout) bindings[2], null, (TextView) bindings[7], null, null, null, null,
                (TextView) bindings[3], null);
        this.recyclerViewCalendarCells = (RecyclerView) bindings[6];
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // Replaces the bits with 0x10, which every mask in executeBindings includes, so all
            // three views are set.
            this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 2 are rejected, so the shift can only give 0x1, 0x2 or 0x4 and never a
        // view-model or full-rebind bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized (this) {
                this.dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            this.mViewModel = (CalendarMonthViewModel) variable;
            synchronized (this) {
                // 0x8 is in all three masks, so a new view model re-registers and refreshes every
                // view.
                this.dirtyFlags |= 0x8L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // There is no early return: with no bits set, every mask fails and nothing is touched.
        CalendarMonthViewModel vm = this.mViewModel;
        // 0x19 is 0x1 | 0x8 | 0x10. For example, a loading change alone sets 0x1, which passes
        // this test but fails 0x1A and 0x1C, so only the progress bar is touched.
        if ((dirtyFlags & 0x19L) != 0L) {
            ObservableBoolean loading = vm != null ? vm.loading : null;
            // Registering inside the block keeps id 0 bound to the current model's loading field;
            // with no model it unregisters and the bar hides.
            this.updateRegistration(0, loading);
            this.progressBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1AL) != 0L) {
            ObservableField<String> title = vm != null ? vm.monthTitle : null;
            this.updateRegistration(1, title);
            TextViewBindingAdapter.setText(this.textViewMonthTitle, title != null ? title.get() : null);
        }
        if ((dirtyFlags & 0x1CL) != 0L) {
            ObservableField<String> copyright = vm != null ? vm.copyright : null;
            this.updateRegistration(2, copyright);
            TextViewBindingAdapter.setText(this.textViewCopyright, copyright != null ? copyright.get() : null);
        }
    }
}
