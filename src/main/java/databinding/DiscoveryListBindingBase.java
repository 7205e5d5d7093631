/*
 * Abstract binding for a tabbed screen that exposes a toolbar, a TabLayout inside a frame, a
 * ViewPager and a nullable DiscoveryListViewModel for a subclass to bind.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

public abstract class DiscoveryListBindingBase extends ViewDataBinding {

    @androidx.annotation.Nullable
    public com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListViewModel viewModel;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout tabFrame;
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Parameters are stored under different names: frameLayoutTab becomes tabFrame and tabs
     * becomes tabLayout. Callers must pass the views in this order, including the bottom
     * LinearLayout between the frame and the tabs.
     */
    public DiscoveryListBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayoutTab
        , android.widget.LinearLayout linearLayoutBottomPortion
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tabFrame = frameLayoutTab;
        this.tabLayout = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

}
