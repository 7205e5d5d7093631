/*
 * Keeps a container, icon and title in step with a ListItemViewModel: the title shows item.title,
 * the icon is visible only while item.hasNote is true, and taps go back to the item. Callbacks,
 * setItem and invalidateAll OR bits into dirtyFlags under the object's lock. executeBindings then
 * takes and clears those bits and refreshes only the views they cover.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.colombiacalendar.R;

import app.list.ListItemViewModel;

import callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ClickableIconTextCellBinding extends IconTextCellBinding implements BindingClickListener.BindingClickHandler {

  /**
   * Bits: 1 title, 2 hasNote, 4 item replaced, 8 full rebind. The constructor's invalidateAll
   * replaces the starting -1 with 8, and every mask in executeBindings includes 8.
   */
  public long dirtyFlags = -1L;
  public final RelativeLayout container;
  public final View.OnClickListener containerClickListener;
  public final View.OnClickListener iconClickListener;

  public ClickableIconTextCellBinding(DataBindingComponent bindingComponent, View root) {
    // Collects three views: index 0 container, 1 icon, 2 title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ClickableIconTextCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observable slots: 0 for title, 1 for hasNote.
    super(bindingComponent, root, 2, (IconTextView)bindings[1], (TextView)bindings[2]);
    this.iconView.setTag(null);
    this.container = (RelativeLayout)bindings[0];
    this.container.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Ids 1 and 2 tell handleClick which view was tapped.
    this.containerClickListener = new BindingClickListener(this, 1);
    this.iconClickListener = new BindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 8L;
    }

    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A true result makes ViewDataBinding schedule a rebind.
    switch(localFieldId) {
      case 0:
        return onChangeItemTitle((ObservableField)object, fieldId);
      case 1:
        return onChangeItemHasNote((ObservableBoolean)object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeItemTitle(ObservableField ItemTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 1L;
      }

      return true;
    } else {
      return false;
    }
  }

  private boolean onChangeItemHasNote(ObservableBoolean ItemHasNote, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 2L;
      }

      return true;
    } else {
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 1, the item, is accepted; any other id returns false and changes nothing.
    if (1 == variableId) {
      setItem((ListItemViewModel)variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setItem(ListItemViewModel Item) {
    this.item = Item;
    synchronized(this) {
      dirtyFlags |= 4L;
    }

    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public final void handleClick(int callbackId, View view) {
    // 1 is a container tap and toggles; 2 is an icon tap and clicks. Nothing happens when no item
    // is bound.
    switch(callbackId) {
      case 1:
        ListItemViewModel item1 = this.item;
        if (item1 != null) {
          item1.notifyToggle();
        }
        break;
      case 2:
        item1 = this.item;
        if (item1 != null) {
          item1.notifyClick();
        }
    }

  }

  @Override
  public void executeBindings() {
    String ItemTitleGet = null;
    ObservableField ItemTitle = null;
    int iconVisibility = 0;
    boolean ItemHasNoteGet = false;
    ObservableBoolean ItemHasNote = null;
    long dirtyFlags1;
    // Taking and clearing the bits under the lock means a change made during this pass sets fresh
    // bits for the next one.
    synchronized(this) {
      dirtyFlags1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    ListItemViewModel item1 = this.item;
    if ((dirtyFlags1 & 15L) != 0L) {
      // 13 = title, item and full bits. A title change alone gives 1: 1 & 13 reruns this block
      // while 1 & 14 is 0, so the icon is left as it is.
      if ((dirtyFlags1 & 13L) != 0L) {
        if (item1 != null) {
          ItemTitle = item1.title;
        }

        // Points slot 0 at the current item's title, so a replaced item's field stops triggering
        // rebinds; a null item clears the slot and the title becomes null.
        this.updateRegistration(0, ItemTitle);
        if (ItemTitle != null) {
          ItemTitleGet = (String)ItemTitle.get();
        }
      }

      if ((dirtyFlags1 & 14L) != 0L) {
        if (item1 != null) {
          ItemHasNote = item1.hasNote;
        }

        this.updateRegistration(1, ItemHasNote);
        if (ItemHasNote != null) {
          ItemHasNoteGet = ItemHasNote.get();
        }

        if ((dirtyFlags1 & 14L) != 0L) {
          if (ItemHasNoteGet) {
            dirtyFlags1 |= 32L;
          } else {
            dirtyFlags1 |= 16L;
          }
        }

        // 4 == View.INVISIBLE
        iconVisibility = ItemHasNoteGet ? 0 : 4;
      }
    }

    if ((dirtyFlags1 & 8L) != 0L) {
      // Listeners are attached only with bit 8, which invalidateAll sets.
      this.iconView.setOnClickListener(this.iconClickListener);
      this.container.setOnClickListener(this.containerClickListener);
    }

    if ((dirtyFlags1 & 14L) != 0L) {
      this.iconView.setVisibility(iconVisibility);
    }

    if ((dirtyFlags1 & 13L) != 0L) {
      TextViewBindingAdapter.setText(this.titleView, ItemTitleGet);
    }

  }
}
