/*
 * Keeps the category name text view in step with a DiscoveryCategoryItem's categoryText. A new
 * item arrives through setCategory or setVariable, and an observed text change arrives through
 * onFieldChange. Each sets a bit in dirtyFlags under the object's lock and asks for a rebind, and
 * executeBindings then writes the text to subcategoryName.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.discovery2.DiscoveryCategoryItem;
import com.velrobex.colombiacalendar.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CountdownBinding extends AbstractCategoryBinding {
    /**
     * Pending-change bits: 0x1 means categoryText changed, 0x2 means the category was replaced and
     * 0x4 means a full rebind; zero means the views are current.
     */
    public long dirtyFlags;
    
    public CountdownBinding(final DataBindingComponent bindingComponent, final View root) {
        // Two views are mapped by tag: index 0 is the root RelativeLayout and index 1 is the text
        // view passed up as subcategoryName.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0, which holds categoryText.
        super(bindingComponent, root, 1, (TextView)bindings[1]);
        this.dirtyFlags = -1L;
        ((RelativeLayout)bindings[0]).setTag(null);
        this.subcategoryName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 with 0x4 and schedules the first binding pass.
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeCategoryCategoryText((ObservableField)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeCategoryCategoryText(final ObservableField CategoryCategoryText, final int fieldId) {
        // Only fieldId 0 sets the text bit; any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setCategory((DiscoveryCategoryItem)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setCategory(final DiscoveryCategoryItem category) {
        this.category = category;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are copied and cleared in one locked step. A change that lands while the views
            // are being set raises fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DiscoveryCategoryItem category = this.category;
        String name = null;
        // With a null category or null categoryText, name stays null and null is still passed to
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            final ObservableField categoryText = (category != null) ? category.categoryText : null;
            // Re-registering slot 0 moves the listener onto the current item's categoryText, so a
            // field from a replaced item stops reaching onFieldChange.
            this.updateRegistration(0, categoryText);
            if (categoryText != null) {
                name = (String)categoryText.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subcategoryName, name);
        }
    }
}
