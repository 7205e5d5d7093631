/*
 * Maps activity_main's toolbar, pager, bottom panel, ad frame and bottom navigation into the base
 * binding's fields and passes null for every other view slot. The bindings follow the same
 * dirty-bit protocol as the other generated bindings: setVariable stores the view model, sets bit
 * 0x1 and schedules a rebind. executeBindings only clears the bits and touches no view, so
 * hasPendingBindings turns false after each pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainViewModel;
import com.velrobex.yunocalendar.widget.NonSwipeableViewPager;

/**
 * Binding of activity_main. The layout binds no expressions: the view model is only kept. The
 * shortcut buttons, the native ad frame and the bottom text are not in the layout and stay null.
 */
public class MainBindingImpl extends MainBinding {
    /**
     * Slots for mapBindings: 0 is the root and 1 to 5 are the ids in the order below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 3);
        sViewsWithIds.put(R.id.frame_layout_adview, 4);
        sViewsWithIds.put(R.id.bottom_navigation, 5);
    }
    public long dirtyFlags;

    public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's argument order decides which view lands in which field; each null
        // fills a slot for a view this layout lacks, so those fields read null.
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[5], null, null, null,
                (FrameLayout) bindings[4], null, (LinearLayout) bindings[3], null, (Toolbar) bindings[1],
                (NonSwipeableViewPager) bindings[2]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the constructor's -1 with the full-rebind bit and schedules a pass, which here
        // only clears the bits.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            // The model is stored for other code to read; no view is updated from it.
            this.mViewModel = (MainViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(1);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits is the whole pass; without it, hasPendingBindings would keep reporting
        // work after every rebind.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
