/*
 * Abstract binding base that keeps a TabLayout and a ViewPager in public final fields and passes
 * the binding component, root view and local field count up to ViewDataBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {
  public ViewPagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public final TabLayout tabLayout;

  public final ViewPager viewPager;
}
