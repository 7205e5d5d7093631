/*
 * Abstract base for a data binding bound to one UpcomingEventItemViewModel. It only forwards
 * construction to ViewDataBinding, and subclasses implement setItem.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.upcoming.UpcomingEventItemViewModel;

public abstract class AbstractItemBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE;
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public UpcomingEventItemViewModel item;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractItemBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    
    public abstract void setItem(final UpcomingEventItemViewModel item);
}
