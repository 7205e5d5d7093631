/*
 * Binds a ListItemViewModel to a row made of a container, an icon, a title and a divider, and also
 * colors the title: item.textColor holds a color resource id that is resolved through the root
 * view's context. Three observable slots (title, textColor, hasNote) share dirtyFlags with the
 * item bit and the full-rebind bit. executeBindings consumes these bits and touches only the views
 * whose bits are set, while container and icon taps reach the item through handleClick.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.velrobex.colombiacalendar.R;
import com.joanzapata.iconify.widget.IconTextView;

import app.list.ListItemViewModel;

import callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DividedIconTextRowBinding extends ViewIconTextRowBinding implements BindingClickListener.BindingClickHandler {

  /**
   * Maps the divider's view id to bindings index 3, so mapBindings can find that view by its id.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bits: 1 title, 2 textColor, 4 hasNote, 8 item replaced, 16 full rebind. The constructor's
   * invalidateAll sets 16, which every mask below contains.
   */
  public long dirtyFlags = -1L;
  public final RelativeLayout container;
  public final View.OnClickListener containerClickListener;
  public final View.OnClickListener iconClickListener;

  public DividedIconTextRowBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 container, 1 icon, 2 title, 3 divider.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DividedIconTextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observable slots: 0 title, 1 textColor, 2 hasNote.
    super(bindingComponent, root, 3,
            (View)bindings[3],
            (IconTextView)bindings[1],
            (TextView)bindings[2]);
    this.iconView.setTag(null);
    this.container = (RelativeLayout)bindings[0];
    this.container.setTag(null);
    this.titleView.setTag(null);
    root.setTag(com.velrobex.colombiacalendar.R.id.dataBinding, this);
    this.containerClickListener = new BindingClickListener(this, 1);
    this.iconClickListener = new BindingClickListener(this, 2);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 16L;
    }

    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls; a true result makes ViewDataBinding
    // schedule a rebind.
    switch(localFieldId) {
      case 0:
        return onChangeItemTitle((ObservableField)object, fieldId);
      case 1:
        return onChangeItemTextColor((ObservableInt)object, fieldId);
      case 2:
        return onChangeItemHasNote((ObservableBoolean)object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeItemTitle(ObservableField ItemTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 1L;
      }

      return true;
    } else {
      return false;
    }
  }

  private boolean onChangeItemTextColor(ObservableInt ItemTextColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 2L;
      }

      return true;
    } else {
      return false;
    }
  }

  private boolean onChangeItemHasNote(ObservableBoolean ItemHasNote, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 4L;
      }

      return true;
    } else {
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 1, the item, is handled; any other id returns false.
    if (1 == variableId) {
      this.setItem((ListItemViewModel)variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setItem(ListItemViewModel Item) {
    this.item = Item;
    synchronized(this) {
      this.dirtyFlags |= 8L;
    }

    // Observers of this binding hear that property 1 changed; the views themselves update on the
    // rebind.
    this.notifyPropertyChanged(1);
    this.requestRebind();
  }

  @Override
  public final void handleClick(int callbackId, View view) {
    // 1 is a container tap and calls notifyToggle; 2 is an icon tap and calls notifyClick. Both
    // are skipped when no item is bound.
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
    ObservableBoolean ItemHasNote = null;
    int ItemTextColorGet = 0;
    ObservableInt ItemTextColor = null;
    int iconVisibility = 0;
    boolean ItemHasNoteGet = false;
    long dirtyFlags1;
    // Snapshot and reset under the lock, so bits set during this pass survive for the next one.
    synchronized(this) {
      dirtyFlags1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    ListItemViewModel item1 = this.item;
    if ((dirtyFlags1 & 31L) != 0L) {
      // 25 = title, item and full bits.
      if ((dirtyFlags1 & 25L) != 0L) {
        if (item1 != null) {
          ItemTitle = item1.title;
        }

        this.updateRegistration(0, ItemTitle);
        if (ItemTitle != null) {
          ItemTitleGet = (String)ItemTitle.get();
        }
      }

      // 26 = textColor, item and full bits. A color change alone gives 2: 2 & 26 is nonzero but 2
      // & 25 and 2 & 28 are 0, so only the color is re-read and applied.
      if ((dirtyFlags1 & 26L) != 0L) {
        if (item1 != null) {
          ItemTextColor = item1.textColor;
        }

        this.updateRegistration(1, ItemTextColor);
        int ItemTextColorGet1 = 0;
        if (ItemTextColor != null) {
          ItemTextColorGet1 = ItemTextColor.get();
        }

        // The observable's int is a resource id, and it is turned into an actual color here.
        ItemTextColorGet = ContextCompat.getColor(this.getRoot().getContext(),
                ItemTextColorGet1);
      }

      // 28 = hasNote, item and full bits.
      if ((dirtyFlags1 & 28L) != 0L) {
        if (item1 != null) {
          ItemHasNote = item1.hasNote;
        }

        // Re-points slot 2 at the current item's hasNote; with no item, ItemHasNoteGet stays false
        // and the icon is hidden.
        this.updateRegistration(2, ItemHasNote);
        if (ItemHasNote != null) {
          ItemHasNoteGet = ItemHasNote.get();
        }

        if ((dirtyFlags1 & 28L) != 0L) {
          if (ItemHasNoteGet) {
            dirtyFlags1 |= 64L;
          } else {
            dirtyFlags1 |= 32L;
          }
        }

        // 4 == View.INVISIBLE
        iconVisibility = ItemHasNoteGet ? 0 : 4;
      }
    }

    if ((dirtyFlags1 & 16L) != 0L) {
      // Listeners are attached only on a full rebind (bit 16).
      this.iconView.setOnClickListener(this.iconClickListener);
      this.container.setOnClickListener(this.containerClickListener);
    }

    if ((dirtyFlags1 & 28L) != 0L) {
      this.iconView.setVisibility(iconVisibility);
    }

    if ((dirtyFlags1 & 25L) != 0L) {
      TextViewBindingAdapter.setText(this.titleView, ItemTitleGet);
    }

    if ((dirtyFlags1 & 26L) != 0L) {
      // Uses the color resolved above, which is computed only under the same 26 mask.
      this.titleView.setTextColor(ItemTextColorGet);
    }

  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 3);
  }
}
