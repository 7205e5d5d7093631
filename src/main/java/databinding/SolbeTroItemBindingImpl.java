/*
 * Keeps a year-gallery page's progress bar and empty-list icon in step with two ObservableBoolean
 * fields of its view model. The base tracks two observed slots, 0 for loading and 1 for isEmpty. A
 * change in either field, a new view model or invalidateAll sets a dirty bit; executeBindings
 * takes and clears the bits under the lock, re-registers both fields and sets both visibilities.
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
import com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment.SolbeTroItemViewModel;

/**
 * Binding of fragment_year_gallery_item, one year of the gallery: viewModel.loading shows the
 * progress bar and viewModel.isEmpty the empty-list icon. Dirty bits: 0x1 loading, 0x2 isEmpty,
 * 0x4 viewModel set, 0x8 a full rebind.
 */
public class SolbeTroItemBindingImpl extends SolbeTroItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_text_view_empty_list, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    public long dirtyFlags;

    public SolbeTroItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SolbeTroItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (IconTextView) bindings[1], (ProgressBar) bindings[2], (RecyclerView) bindings[3]);
        // -1 marks everything dirty until invalidateAll narrows it to 0x8; either way the first
        // executeBindings writes both views.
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
        // Only a change of the field's whole value (fieldId 0) on slot 0 or 1 counts: slot 0 sets
        // 0x1, slot 1 sets 0x2, and returning true lets the base schedule a rebind.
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
            this.mSolbeTroItemViewModel = (SolbeTroItemViewModel) variable;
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
        SolbeTroItemViewModel vm = this.mSolbeTroItemViewModel;
        // Any of the four bits rewrites both views, so a change of loading alone also resets the
        // icon.
        if ((dirtyFlags & 0xfL) != 0L) {
            ObservableBoolean loading = vm != null ? vm.loading : null;
            ObservableBoolean isEmpty = vm != null ? vm.isEmpty : null;
            // updateRegistration moves the slot's listener to the current view model's field and
            // drops the old one; a null field only unregisters.
            this.updateRegistration(0, loading);
            this.updateRegistration(1, isEmpty);
            // A missing view model or field hides the view; with loading true and isEmpty false,
            // the bar shows and the icon is gone.
            this.progressBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
            this.iconTextViewEmptyList.setVisibility(isEmpty != null && isEmpty.get() ? View.VISIBLE : View.GONE);
        }
    }
}
