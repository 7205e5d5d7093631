/*
 * Abstract base binding for a screen with a content frame, start and end icons and a RecyclerView
 * list, tied to a DetailsItem. The constructor hands binding setup to ViewDataBinding and keeps
 * the views, and setItem is left to subclasses.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;

import model.DetailsItem;

public abstract class RecyclerListBinding extends ViewDataBinding {

  public final FrameLayout contentFrame;
  public final IconTextView startIconView;
  public final IconTextView endIconView;
  public final RecyclerView listView;
  public DetailsItem item;

  public RecyclerListBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      FrameLayout contentFrame,
      IconTextView startIconView,
      IconTextView endIconView,
      RecyclerView listView,
      RelativeLayout root) {
    // _localFieldCount tells ViewDataBinding how many observable slots a subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.startIconView = startIconView;
    this.endIconView = endIconView;
    this.listView = listView;
  }

  public abstract void setItem(DetailsItem item);
}
