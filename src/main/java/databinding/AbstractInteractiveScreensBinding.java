/*
 * Abstract base for the data binding of the interactive screens layout. The constructor forwards
 * the binding component, root view and observed-field count to ViewDataBinding. It keeps the ad
 * and details containers, tabs, toolbar, divider and view pager as public final fields so callers
 * can reach them directly.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensViewModel;
import com.velrobex.yunocalendar.widget.ViewPagerFixed;

public abstract class AbstractInteractiveScreensBinding extends ViewDataBinding
{
    public AbstractInteractiveScreensBinding(final Object bindingComponent, final View root, final int localFieldCount, final FrameLayout adContainer, final FrameLayout detailsContainer, final ImageView imageView, final LinearLayout bottomPortion, final LinearLayout contentLayout, final TabLayout tabs, final Toolbar toolbar, final View verticalDivider, final ViewPagerFixed viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.detailsContainer = detailsContainer;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.verticalDivider = verticalDivider;
        this.viewPager = viewPager;
    }
    
    public final FrameLayout adContainer;
    public final FrameLayout detailsContainer;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final View verticalDivider;
    /**
     * The constructor does not set this, so it stays null until a caller assigns it.
     */
    public InteractiveScreensViewModel viewModel;
    public final ViewPagerFixed viewPager;
}
