/*
 * Abstract base for a data binding that shows one DiscoveryCategoryItem. It passes the binding
 * component, root view and observed-field count to ViewDataBinding and keeps the subcategoryName
 * text view. Subclasses implement setCategory.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.discovery2.DiscoveryCategoryItem;

public abstract class AbstractCategoryBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE;
    public DiscoveryCategoryItem category;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractCategoryBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView subcategoryName) {
        super(bindingComponent, root, localFieldCount);
        this.subcategoryName = subcategoryName;
    }
    
    public abstract void setCategory(final DiscoveryCategoryItem category);
    
    public final TextView subcategoryName;
}
