/*
 * Ties the settings layout to a SettingsViewModel without writing any values into its views. The
 * constructor fills a seven-slot array through mapBindings and the id table, hands six views to
 * the base and keeps the toolbar and bottom portion itself. Setting the view model sets a dirty
 * bit and asks for a rebind; executeBindings then only clears the flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;

/**
 * Binding of activity_settings. The layout binds no expressions: the view model is only kept. The
 * toolbar and the bottom portion, which the base does not keep, are kept here.
 */
public class SettingsBindingImpl extends SettingsBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, which is
     * why seven slots are asked for below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.frame_layout, 2);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 3);
        sViewsWithIds.put(R.id.view_consume_ads, 4);
        sViewsWithIds.put(R.id.button_ok, 5);
        sViewsWithIds.put(R.id.frame_layout_adview, 6);
    }
    public final Toolbar toolbar;
    public final LinearLayout linearLayoutBottomPortion;
    public long dirtyFlags;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[5], (FrameLayout) bindings[2],
                (FrameLayout) bindings[6], (LinearLayout) bindings[3], (Toolbar) bindings[1], (View) bindings[4]);
        this.toolbar = (Toolbar) bindings[1];
        this.linearLayoutBottomPortion = (LinearLayout) bindings[3];
        // All bits start set, but invalidateAll at the end of the constructor replaces them with
        // 0x2, the full-rebind bit.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the library find it again from the view.
        root.setTag(R.id.dataBinding, this);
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
            this.mSettingsViewModel = (SettingsViewModel) variable;
            synchronized (this) {
                // Bit 0x1 records a new view model; notifyPropertyChanged(1) then tells listeners
                // of variable id 1.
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
        synchronized (this) {
            // Nothing reads the view model, so a pending rebind ends by clearing every bit.
            this.dirtyFlags = 0L;
        }
    }
}
