/*
 * Abstract binding base for a main screen. A subclass passes the mapped bottom navigation,
 * buttons, frame layouts, toolbar and view pager, and the constructor stores them in public final
 * fields. The MainViewModel sits in a mutable field for a subclass or caller to set.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.revamp.ui.main.MainViewModel;
import com.velrobex.yunocalendar.widget.NonSwipeableViewPager;

public abstract class MainBinding extends ViewDataBinding {
  /**
   * _localFieldCount sets how many observable objects the subclass can register for change
   * callbacks before the views are stored.
   */
  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                     com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation,
                     Button buttonCalendarEvents, Button buttonConvertDate,
                     Button buttonViewHolidays, FrameLayout frameLayoutAdview,
                     FrameLayout frameLayoutNativeAds, LinearLayout linearLayoutBottomPortion,
                     TextView textViewBottomText, Toolbar toolbar,
                     NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.buttonCalendarEvents = buttonCalendarEvents;
    this.buttonConvertDate = buttonConvertDate;
    this.buttonViewHolidays = buttonViewHolidays;
    this.frameLayoutAdview = frameLayoutAdview;
    this.frameLayoutNativeAds = frameLayoutNativeAds;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

  public final Button buttonCalendarEvents;

  public final Button buttonConvertDate;

  public final Button buttonViewHolidays;

  public final FrameLayout frameLayoutAdview;

  public final FrameLayout frameLayoutNativeAds;

  public final Toolbar toolbar;

  public final NonSwipeableViewPager viewPager;

  /**
   * Unlike the view fields it is not final and starts null, so it can be set or replaced after
   * construction.
   */
  public MainViewModel mViewModel;
}
