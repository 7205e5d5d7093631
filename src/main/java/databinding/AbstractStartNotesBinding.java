/*
 * Abstract base for a data binding that shows one FestiveFooterViewModel as its item. The
 * constructor forwards only the component, root and observed-field count to ViewDataBinding and
 * keeps none of the card or icon views passed in. Subclasses implement setItem.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

import ui.festive.FestiveFooterViewModel;

public abstract class AbstractStartNotesBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE;
    public FestiveFooterViewModel item;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractStartNotesBinding(final Object bindingComponent, final View root, final int localFieldCount, final MaterialCardView materialCardView, final IconTextView iconTextView) {
        super(bindingComponent, root, localFieldCount);
    }
    
    public abstract void setItem(final FestiveFooterViewModel item);
}
