/*
 * Drives the more-info screen's progress bar and its no-info icon text from two ObservableBoolean
 * flags on a MoreInfoViewModel. setVariable stores the model. executeBindings registers isLoading
 * as local field 0 and isEmpty as local field 1, and onFieldChange turns a change in either flag
 * into its own dirty bit so the next pass runs.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.moreinfo.MoreInfoViewModel;

/**
 * Binding of fragment_more_info: viewModel.isLoading shows the progress bar and viewModel.isEmpty
 * the "no information" text. Dirty bits: 0x1 isLoading, 0x2 isEmpty, 0x4 viewModel set, 0x8 a full
 * rebind.
 */
public class MoreInfoBindingImpl extends MoreInfoBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the base constructor's argument order: divider 1, no-info text 2, progress
        // bar 3, list 4. The size 5 in mapBindings counts the root slot 0.
        sViewsWithIds.put(R.id.divider_top, 1);
        sViewsWithIds.put(R.id.icon_text_view_no_info, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    public long dirtyFlags;

    public MoreInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (View) bindings[1], (IconTextView) bindings[2], (ProgressBar) bindings[3],
                (RecyclerView) bindings[4]);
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
            // 0x8 alone still passes the 0xf mask, so the first pass runs even without a view
            // model and hides both views.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the two registered locals count, and only for a whole-value change (fieldId 0).
        // Anything else returns false and leaves the flags untouched.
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
        if (1 == variableId) {
            this.viewModel = (MoreInfoViewModel) variable;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MoreInfoViewModel vm = this.viewModel;
        // 0xf covers all four bits, so a change to either flag rewrites both views. The per-field
        // bits do not narrow the work.
        if ((dirtyFlags & 0xfL) != 0L) {
            ObservableBoolean isLoading = vm != null ? vm.isLoading : null;
            ObservableBoolean isEmpty = vm != null ? vm.isEmpty : null;
            this.updateRegistration(0, isLoading);
            this.updateRegistration(1, isEmpty);
            this.progressBar.setVisibility(isLoading != null && isLoading.get() ? View.VISIBLE : View.GONE);
            this.noInfo.setVisibility(isEmpty != null && isEmpty.get() ? View.VISIBLE : View.GONE);
        }
    }
}
