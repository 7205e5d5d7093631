/*
 * Abstract base for bindings of an icon-and-title layout: it holds the icon and title views and
 * the currently bound item, and leaves setItem to subclasses.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;

import app.list.ListItemViewModel;

public abstract class IconTextCellBinding extends ViewDataBinding {

  public final IconTextView iconView;
  public final TextView titleView;
  /**
   * Set by a subclass's setItem and read when the views are rebound.
   */
  public ListItemViewModel item;

  public IconTextCellBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      IconTextView iconView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setItem(ListItemViewModel item);

  static {
    DEFAULT_FLAGS = 0;
  }
  public static final int DEFAULT_FLAGS;
}
