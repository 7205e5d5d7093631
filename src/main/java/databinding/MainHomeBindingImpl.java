/*
 * Binds the home screen's calendar progress bar to the view model's loading flag. The layout's
 * other mapped views reach the base class, and every slot this layout lacks is passed as null.
 * setVariable stores the view model and requests a rebind. executeBindings then takes and clears
 * the dirty bits under the lock, registers loading as local field 0 and sets the bar's visibility.
 * Each later change to loading arrives through onFieldChange, which sets 0x1 and leads to another
 * executeBindings pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel;

/**
 * Binding of fragment_main_home: viewModel.loading shows the progress bar. Dirty bits: 0x1 loading
 * changed, 0x2 viewModel was set, 0x4 a full rebind. Views the layout does not hold stay null.
 */
public class MainHomeBindingImpl extends MainHomeBindingBase {
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is the
     * root, so these ids take slots 1 to 8, and the array size passed below is 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linear_layout_content, 1);
        sViewsWithIds.put(R.id.calendar_view_frame_layout_progress_bar, 2);
        sViewsWithIds.put(R.id.text_view_view_holidays, 3);
        sViewsWithIds.put(R.id.upcoming_festival_recycler_view, 4);
        sViewsWithIds.put(R.id.text_view_view_notes, 5);
        sViewsWithIds.put(R.id.upcoming_notes_recycler_view, 6);
        sViewsWithIds.put(R.id.text_view_view_birthdays, 7);
        sViewsWithIds.put(R.id.upcoming_birthdays_recycler_view, 8);
    }
    public long dirtyFlags;

    public MainHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MainHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks, which matches the
        // single registration of loading in executeBindings.
        super(bindingComponent, root, 1, (ProgressBar) bindings[2], null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, (LinearLayout) bindings[1], null, null,
                null, null, null, null, null, (Chip) bindings[7], null, null, (Chip) bindings[3],
                (Chip) bindings[5], (RecyclerView) bindings[8], null, (RecyclerView) bindings[4],
                (RecyclerView) bindings[6], null);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 with only the full-rebind bit 0x4 and schedules the first pass. With no
        // view model yet, loading resolves to null and the bar starts hidden.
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
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean reports when it is set. Any
        // other field or local id returns false, so no rebind follows.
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
            this.viewModel = (MainHomeViewModel) variable;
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
            dirtyFlags = this.dirtyFlags;
            // Clearing the bits inside the lock means a change flagged while the views are being
            // updated lands in a fresh set of bits for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        MainHomeViewModel vm = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0L) {
            ObservableBoolean loading = vm != null ? vm.loading : null;
            // Passing null when the view model is missing drops the earlier listener, so an old
            // view model's flag no longer triggers rebinds.
            this.updateRegistration(0, loading);
            boolean isLoading = loading != null && loading.get();
            this.calendarProgressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }
}
