/*
 * Maps the discovery list screen's five tagged views and binds nothing else. There are no
 * observable slots and no dirty bits, and executeBindings does no work, so every requested rebind
 * is a no-op.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListViewModel;

/**
 * Binding of activity_discovery_list: the toolbar, the category tabs and their pager. The screen
 * fills them itself, so the view model is only kept.
 */
public class DiscoveryListBindingImpl extends DiscoveryListBindingBase {
    /**
     * Slots 1 to 5 hold the tagged views and slot 0 the root, hence the 6 in the mapBindings call.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frame_layout_tab, 1);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public DiscoveryListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DiscoveryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing here is ever passed to updateRegistration.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (LinearLayout) bindings[2],
                (TabLayout) bindings[3], (Toolbar) bindings[4], (ViewPager) bindings[5]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules a pass that executeBindings answers with nothing.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no dirty state kept, there is never anything pending.
        return false;
    }

    @Override
    public void invalidateAll() {
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            // The view model is only stored. No rebind or property notification follows, since no
            // view reads it here.
            this.viewModel = (DiscoveryListViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
