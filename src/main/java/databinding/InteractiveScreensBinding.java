/*
 * Shows or hides the details pane and the vertical divider of an interactive screens layout from
 * the ObservableBoolean monitor of an InteractiveScreensViewModel. The view model arrives through
 * setVariable, monitor changes arrive through onFieldChange in slot 0, and invalidateAll forces a
 * full pass. All three set dirtyFlags bits under the lock and request a rebind, and
 * executeBindings turns the boolean into one visibility value for both views.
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

import com.google.android.material.tabs.TabLayout;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensViewModel;
import com.velrobex.yunocalendar.widget.ViewPagerFixed;
import androidx.databinding.DataBindingComponent;

public class InteractiveScreensBinding extends AbstractInteractiveScreensBinding {

    /**
     * Views without binding expressions are found by id and placed at indices 3 to 9 of the
     * bindings array. Indices 0 to 2 are the root, the divider and the details container, which
     * are found by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 5);
        sViewsWithIds.put(R.id.frame_layout_adview, 6);
        sViewsWithIds.put(R.id.linear_layout_content, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.image_view_pinch_zoom, 9);
    }
    // views
    public final FrameLayout rootLayout;
    /**
     * Bits: 1 is the monitor, 2 a new view model and 4 a full rebind.
     */
    public long dirtyFlags = -1L;

    public InteractiveScreensBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private InteractiveScreensBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are passed by position, so this order must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (TabLayout) bindings[4]
                , (Toolbar) bindings[3]
                , (View) bindings[1]
                , (ViewPagerFixed) bindings[8]
        );
        detailsContainer.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        verticalDivider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object o, int fieldId) {
        switch (index) {
            case 0:
                return onChangeViewModelMonitor((ObservableBoolean) o, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMonitor(ObservableBoolean monitor, int fieldId) {
        // Only fieldId 0 marks the monitor bit; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id is refused with false.
        if (1 == variableId) {
            viewModel = (InteractiveScreensViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InteractiveScreensViewModel viewModel = this.viewModel;
        ObservableBoolean monitor = null;
        boolean monitorGet = false;
        int visibility = 0;
        long dependentChange = 0;
        if ((dirtyFlags & 7) != 0) {
            monitor = viewModel != null ? viewModel.monitor : null;
            // Slot 0 follows the current model's monitor, and the monitor is read as false when
            // the model or the field is null.
            updateRegistration(0, monitor);
            monitorGet = monitor != null ? monitor.get() : false;
            if ((dirtyFlags & 7) != 0) {
                if (monitorGet) {
                    dependentChange = 16;
                } else {
                    dependentChange = 8;
                }
                dirtyFlags = dirtyFlags | dependentChange;
            }
            // A false or missing monitor gives 8 (View.GONE), and true leaves 0 (View.VISIBLE).
            // For example, a null view model hides both views.
            if (!monitorGet) {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            this.detailsContainer.setVisibility(visibility);
            this.verticalDivider.setVisibility(visibility);
        }
    }
}
