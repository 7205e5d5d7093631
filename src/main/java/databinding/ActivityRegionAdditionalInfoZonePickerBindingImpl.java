/*
 * Binds the zone picker layout: mapBindings fills slots 1 to 3 from sViewsWithIds, and the view
 * model's zoneNames list is the only observable, held in local field slot 0. A new view model sets
 * bit 0x2, which registers the list; any change to the list sets bit 0x1 through onFieldChange.
 * Either bit makes executeBindings copy the current names into the list's StringListAdapter and
 * refresh it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerViewModel;

import java.util.ArrayList;

import androidx.databinding.ObservableList;
import app.stringlist.StringListAdapter;

/**
 * Binding of activity_region_additional_info_zone_picker: the list shows the view model's zone
 * names (the list's adapter must be a StringListAdapter) and follows their changes. Dirty bits:
 * 0x1 the names changed, 0x2 a new view model.
 */
public class ActivityRegionAdditionalInfoZonePickerBindingImpl extends ActivityRegionAdditionalInfoZonePickerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.frame_layout_adview, 3);
    }

    public ActivityRegionAdditionalInfoZonePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityRegionAdditionalInfoZonePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the single slot that zoneNames is registered in.
        super(bindingComponent, root, 1, (FrameLayout) bindings[3], (RecyclerView) bindings[2], (Toolbar) bindings[1]);
        root.setTag(R.id.dataBinding, this);
    }

    public RegionAdditionalInfoZonePickerViewModel viewModel;

    /**
     * Starts at 0 and the constructor requests no rebind, so nothing is bound until setVariable or
     * invalidateAll runs.
     */
    public long dirtyFlags;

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
        synchronized (this) {
            // Returning true makes the framework request a rebind; any kind of change to the list
            // marks the whole list for recopying.
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            this.viewModel = (RegionAdditionalInfoZonePickerViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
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
        ObservableList<String> names = viewModel != null ? viewModel.zoneNames : null;
        if ((dirtyFlags & 2L) != 0L) {
            // The list is registered only when the view model changes, so a change to the list
            // alone keeps the current registration; a null view model passes null and leaves slot
            // 0 unregistered.
            updateRegistration(0, names);
        }
        if (dirtyFlags != 0L && recyclerView.getAdapter() instanceof StringListAdapter) {
            StringListAdapter adapter = (StringListAdapter) recyclerView.getAdapter();
            // The adapter gets a copy, so later edits to zoneNames reach it only through another
            // rebind; a missing list becomes an empty one.
            adapter.items = names == null ? new ArrayList<>() : new ArrayList<>(names);
            adapter.notifyDataSetChanged();
        }
    }
}
