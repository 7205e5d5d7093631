/*
 * Drives a year page's progress bar and loading text from three observable fields of the view
 * model, watched in slots 0 to 2. Field changes, a new view model and invalidateAll each set their
 * dirty bit; executeBindings takes and clears the bits under the lock and rewrites only the views
 * whose bits are set. The progress bar depends on one field, the loading text on two.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment.YearActionItemViewModel;

/**
 * Binding of fragment_year_action_item: viewModel.loading shows the progress bar, and while a
 * calendar data update runs (displayDashboardProgressValue) the loading text shows the day being
 * processed. Dirty bits: 0x1 loading, 0x2 displayDashboardProgressValue, 0x4
 * currentProcessedCalendar, 0x8 viewModel set, 0x10 full rebind.
 */
public class YearActionItemBindingImpl extends YearActionItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.text_view_loading, 3);
    }

    public long dirtyFlags;

    public YearActionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private YearActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ProgressBar) bindings[2], (RecyclerView) bindings[1], (TextView) bindings[3]);
        // -1 marks everything dirty; invalidateAll then leaves only 0x10, which both blocks of
        // executeBindings accept.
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
            this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized (this) {
                // Slot n sets bit 1 << n, so slots 0, 1 and 2 give 0x1, 0x2 and 0x4; other slots
                // and changes of a single property (fieldId not 0) are ignored.
                this.dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            this.viewModel = (YearActionItemViewModel) variable;
            synchronized (this) {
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
        YearActionItemViewModel vm = this.viewModel;
        // 0x19 is loading, a new view model and a full rebind; a change of
        // currentProcessedCalendar alone (0x4) skips this block.
        if ((dirtyFlags & 0x19L) != 0L) {
            ObservableBoolean loading = vm != null ? vm.loading : null;
            this.updateRegistration(0, loading);
            this.progressBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        }
        // 0x1E is the two text fields, a new view model and a full rebind; dirty 0x1, a change of
        // loading alone, leaves the text view untouched.
        if ((dirtyFlags & 0x1EL) != 0L) {
            ObservableBoolean updating = vm != null ? vm.displayDashboardProgressValue : null;
            this.updateRegistration(1, updating);
            ObservableField<String> day = vm != null ? vm.currentProcessedCalendar : null;
            this.updateRegistration(2, day);
            // Visibility follows the updating flag alone; the text is written even while hidden,
            // and a null day clears it.
            boolean shown = updating != null && updating.get();
            this.textViewLoading.setVisibility(shown ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.textViewLoading, day != null ? day.get() : null);
        }
    }
}
