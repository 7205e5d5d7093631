/*
 * Binds a region selection layout that has no bound expressions. It maps the views, tags the root
 * with itself and accepts a view model variable without using it. mDirtyFlags serves only as a
 * pending marker, set by invalidateAll and cleared by executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.schoolterms.SchoolTermsViewModel;
import androidx.databinding.DataBindingComponent;

public class PhotoViewRegionBindingImpl extends PhotoViewRegionBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.photo_view, 1);
        VIEW_IDS.put(R.id.image_view_pinch_zoom, 2);
        VIEW_IDS.put(R.id.relative_layout_prompt_region, 3);
        VIEW_IDS.put(R.id.button_select_region, 4);
    }

    public long mDirtyFlags = -1;

    public PhotoViewRegionBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Five slots: the root at 0 and the four views with ids at 1 to 4 from VIEW_IDS.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout, indexed as in VIEW_IDS.
    private PhotoViewRegionBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // 0 watched observables; this class never calls updateRegistration.
        super(_bindingComponent, _root, 0, (Button) bindings[4], (ImageView) bindings[2], (PhotoView) bindings[1], (RelativeLayout) bindings[3]);
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        _root.setTag(R.id.dataBinding, this);
        // The scheduled rebind only clears the pending bit, after which hasPendingBindings returns
        // false.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isVariableSet = true;
        if (1 == variableId) {
            // No view in this layout depends on the view model; it is only type-checked.
            SchoolTermsViewModel viewModel = (SchoolTermsViewModel) variable;
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write; clearing the mask is what ends the pending state reported
            // by hasPendingBindings.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is registered to report changes.
        return false;
    }
}
