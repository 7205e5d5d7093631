/*
 * Abstract base for a row binding with a divider, an icon and a title: it stores the three views
 * and the bound item, and subclasses such as DividedIconTextRowBinding implement setItem.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;

import android.widget.TextView;

import app.list.ListItemViewModel;

public abstract class ViewIconTextRowBinding extends ViewDataBinding {

  public final View dividerView;
  public final IconTextView iconView;
  public final TextView titleView;
  public ListItemViewModel item;

  public ViewIconTextRowBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      View dividerView,
      IconTextView iconView,
      TextView titleView) {
    // Passes the observable slot count on to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setItem(ListItemViewModel item);

  static {
    DEFAULT_FLAGS = 0;
  }

  public static final int DEFAULT_FLAGS;
}
