/*
 * Hands a tab layout and a pager, found in slots 1 and 2, to the base binding and otherwise tracks
 * nothing, so the binding never has pending work.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velrobex.colombiacalendar.R;

/**
 * Binding of a tab strip over a pager (fragment_year_action_items): it binds no data, so every
 * variable is refused and executeBindings has nothing to write.
 */
public class ViewPagerTabsBindingImpl extends ViewPagerTabsBinding {

    public ViewPagerTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Without an id table, mapBindings finds the three views by their binding tags alone: the
        // root and the two children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewPagerTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The binding tags are needed only for the mapping above, so they are cleared on both
        // children as on the root.
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
