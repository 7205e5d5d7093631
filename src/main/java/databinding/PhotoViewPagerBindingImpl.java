/*
 * Drives the page indicator's visibility from the view model's observable
 * isViewPagerIndicatorVisible flag. mDirtyFlags uses bit 1 for a flag change, 2 for a new view
 * model and 4 for a full invalidate. setVariable and the field callback only set bits and request
 * a rebind, while executeBindings clears the mask, re-registers the flag and applies the
 * visibility. Only the indicator is bound; the other views are just located.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerViewModel;
import com.velrobex.yunocalendar.widget.ViewPagerFixed;

import me.relex.circleindicator.CircleIndicator;
import androidx.databinding.DataBindingComponent;

public class PhotoViewPagerBindingImpl extends PhotoViewPagerBinding {
    /**
     * Maps the five views that have ids to slots 2 to 6; slot 0 is the root frame layout and slot
     * 1 the tagged indicator.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.linear_layout_bottom_portion, 3);
        VIEW_IDS.put(R.id.frame_layout_adview, 4);
        VIEW_IDS.put(R.id.view_pager, 5);
        VIEW_IDS.put(R.id.image_view_pinch_zoom, 6);
    }

    public long mDirtyFlags = -1;
    public final FrameLayout rootFrameLayout;

    public PhotoViewPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout, indexed as in VIEW_IDS.
    private PhotoViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of watched observables, the visibility flag under local id 0. Views go
        // to the base class by slot, so the slot order must follow its parameter order.
        super(bindingComponent, root, 1, (FrameLayout) bindings[4], (ImageView) bindings[6], (CircleIndicator) bindings[1], (LinearLayout) bindings[3], (Toolbar) bindings[2], (ViewPagerFixed) bindings[5]);
        this.mDirtyFlags = -1;
        this.circleIndicator.setTag((Object) null);
        this.rootFrameLayout = (FrameLayout) bindings[0];
        this.rootFrameLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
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
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelIsViewPagerIndicatorVisible((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isVariableSet = true;
        if (1 == variableId) {
            // The base class declares no setViewModel, so the field is assigned here, bit 2 marks
            // it and property 1 is announced.
            this.viewModel = (PhotoViewPagerViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            this.notifyPropertyChanged(1);
            this.requestRebind();
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    private boolean onChangeViewModelIsViewPagerIndicatorVisible(ObservableBoolean observableBoolean, int fieldId) {
        boolean dirtyFlags = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                dirtyFlags = true;
            }
        }
        return dirtyFlags;
    }

    // Shows the page indicator only while the view model flags it visible.
    @Override
    public void executeBindings() {
        // Starts at 0 (visible) but is applied only when the mask test below passes, and that same
        // test recomputes it.
        int circleIndicatorVisibility = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 7 covers bits 1, 2 and 4, so a flag change, a new model or a full invalidate each
        // recompute the visibility.
        long circleIndicatorVisibility2 = 7 & dirtyFlags;
        if (circleIndicatorVisibility2 != 0) {
            ObservableBoolean viewModelIsViewPagerIndicatorVisible = null;
            PhotoViewPagerViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModelIsViewPagerIndicatorVisible = viewModel.isViewPagerIndicatorVisible;
            }
            // Registers the current model's flag under id 0, or drops the watch when the model is
            // null, so later changes reach onFieldChange.
            this.updateRegistration(0, viewModelIsViewPagerIndicatorVisible);
            boolean viewModelObservableBooleanViewModelIsViewPagerIndicatorVisible = false;
            if (viewModelIsViewPagerIndicatorVisible != null) {
                viewModelObservableBooleanViewModelIsViewPagerIndicatorVisible = viewModelIsViewPagerIndicatorVisible.get();
            }
            if (circleIndicatorVisibility2 != 0) {
                if (viewModelObservableBooleanViewModelIsViewPagerIndicatorVisible) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE; a null model or flag counts as false, so the
            // indicator is hidden and takes no space.
            circleIndicatorVisibility = viewModelObservableBooleanViewModelIsViewPagerIndicatorVisible ? 0 : 8;
        }
        if ((dirtyFlags & 7) != 0) {
            this.circleIndicator.setVisibility(circleIndicatorVisibility);
        }
    }
}
