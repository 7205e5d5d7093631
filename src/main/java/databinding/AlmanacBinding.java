/*
 * Holds typed references to an almanac screen's app bar, ad container, toolbar and view pager,
 * plus a view model slot, for a subclass that supplies the views by position.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacViewModel;

public abstract class AlmanacBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final FrameLayout frameLayoutAdview;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    /**
     * The constructor does not set this, so it stays null until code outside this class assigns
     * it.
     */
    public AlmanacViewModel viewModel;

    public AlmanacBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, FrameLayout frameLayoutAdview, Toolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.frameLayoutAdview = frameLayoutAdview;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
