/*
 * Binds the main holiday layout, whose views are all static. The constructor maps six views
 * through VIEW_ID_INDEX and passes the toolbar, bottom portion, ad frame, tabs and view pager to
 * BaseMainBinding. It also keeps the root frame and tags the binding onto the root. Nothing is
 * observed and no variable feeds a view, so executeBindings only clears dirtyFlags, and
 * hasPendingBindings becomes false after the first pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayViewModel;

public class MainHolidayBinding extends BaseMainBinding  
{
    /**
     * Slots 1-5 come from this table. Slot 0 is the root frame, which has no id entry.
     */
    public static final SparseIntArray VIEW_ID_INDEX;
    public final FrameLayout rootFrame;
    public long dirtyFlags;
    
    static {
        VIEW_ID_INDEX = new SparseIntArray();
        MainHolidayBinding.VIEW_ID_INDEX.put(R.id.toolbar, 1);
        MainHolidayBinding.VIEW_ID_INDEX.put(R.id.linear_layout_bottom_portion, 2);
        MainHolidayBinding.VIEW_ID_INDEX.put(R.id.frame_layout_adview, 3);
        MainHolidayBinding.VIEW_ID_INDEX.put(R.id.tabs, 4);
        MainHolidayBinding.VIEW_ID_INDEX.put(R.id.view_pager, 5);
    }
    
    public MainHolidayBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, MainHolidayBinding.VIEW_ID_INDEX));
    }

    private MainHolidayBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 0 means the layout registers no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, view, 0, (FrameLayout)bindings[3], (LinearLayout)bindings[2], (TabLayout)bindings[4], (Toolbar)bindings[1], (ViewPager)bindings[5]);
        this.dirtyFlags = -1L;
        this.rootFrame = (FrameLayout)bindings[0];
        this.rootFrame.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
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
            // Bit 0x2 is the full-rebind bit. It only makes hasPendingBindings true until
            // executeBindings clears it.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // A value for id 1 that is not a MainHolidayViewModel throws ClassCastException, and the
        // value is not stored.
        if (1 == variableId) {
            // The layout binds nothing from the view model; only its type is checked.
            final MainHolidayViewModel viewModel = (MainHolidayViewModel)variable;
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
