/*
 * Keeps the exhibitions tab's progress bar and empty text in step with two ObservableBoolean
 * fields of ExhibitionListViewModel. Changes reach executeBindings by one path: setVariable or
 * onFieldChange ORs a bit into dirtyFlags under the instance lock and a rebind follows. The pass
 * then takes the bits, points both observer slots at the current view model's flags and sets the
 * two visibilities. The spinners and the list are only exposed for the screen to fill.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionListViewModel;

/**
 * Binding of fragment_exhibition_list, the exhibitions tab: the category and region
 * filters over the list. viewModel.loading shows the progress bar and viewModel.emptyVisible the empty
 * text. Dirty bits: 0x1 loading, 0x2 emptyVisible, 0x4 viewModel set, 0x8 a full rebind.
 */
public class ExhibitionListBinding extends ViewDataBinding {
    /**
     * Slots 1 to 5 hold the tagged views and slot 0 the root; hence 6 slots in mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.spinner_region, 1);
        sViewsWithIds.put(R.id.spinner_category, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.text_view_empty, 5);
    }

    public final Spinner spinnerRegion;
    public final Spinner spinnerCategory;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final TextView textViewEmpty;
    public ExhibitionListViewModel viewModel;
    /**
     * Nonzero means a pass is due; only touched inside synchronized (this).
     */
    public long dirtyFlags;

    public ExhibitionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ExhibitionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 watches loading and 1 watches emptyVisible.
        super(bindingComponent, root, 2);
        this.spinnerRegion = (Spinner) bindings[1];
        this.spinnerCategory = (Spinner) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.progressBar = (ProgressBar) bindings[4];
        this.textViewEmpty = (TextView) bindings[5];
        // -1 keeps everything pending until invalidateAll below narrows it to 0x8.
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
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: emptyVisible.set(true) arrives as slot 1 with field id 0 and ORs in 0x2. Any
        // other slot or field id returns false and schedules nothing.
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                this.dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is accepted. It marks 0x4, announces id 1 and requests a pass.
        if (1 == variableId) {
            this.viewModel = (ExhibitionListViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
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
        // Taking and zeroing under the lock keeps bits set during the pass for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExhibitionListViewModel vm = this.viewModel;
        if ((dirtyFlags & 0xfL) != 0L) {
            ObservableBoolean loading = vm != null ? vm.loading : null;
            ObservableBoolean isEmpty = vm != null ? vm.emptyVisible : null;
            // Re-registering drops observers on a replaced view model's flags, so only the current
            // view model drives the views.
            this.updateRegistration(0, loading);
            this.updateRegistration(1, isEmpty);
            // Example: loading true and emptyVisible false give a visible progress bar and a GONE
            // empty text. Without a view model, both are GONE.
            this.progressBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
            this.textViewEmpty.setVisibility(isEmpty != null && isEmpty.get() ? View.VISIBLE : View.GONE);
        }
    }
}
