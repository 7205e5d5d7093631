/*
 * Abstract base for list item bindings that has no view fields of its own. Subclasses implement
 * setItem for an ItemViewModel, and DEFAULT_FLAG is a shared constant set to 0.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import items.ItemViewModel;

public abstract class ItemBinding extends ViewDataBinding {

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static final int DEFAULT_FLAG = 0;

    public abstract void setItem(@Nullable ItemViewModel item);

    @Nullable
    public ItemViewModel item;

}
