/*
 * Holds the five views of the main holiday screen that the layout binding exposes, so screen code
 * can reach them without looking them up by id.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the holiday main screen's ad container, bottom portion, tabs, toolbar and pager.
 */
public abstract class BaseMainBinding extends ViewDataBinding {
    public final FrameLayout frameLayoutAdview;
    public final LinearLayout linearLayoutBottomPortion;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    /**
     * Stores each view exactly as passed, with no null check, and forwards the binding component,
     * root and local field count unchanged to ViewDataBinding.
     */
    public BaseMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayoutAdview, LinearLayout linearLayoutBottomPortion, TabLayout tabs, Toolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutAdview = frameLayoutAdview;
        this.linearLayoutBottomPortion = linearLayoutBottomPortion;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
