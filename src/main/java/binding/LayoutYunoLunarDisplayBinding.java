/*
 * Connects layout_yuno_lunar_display to its binding object. The constructor finds the relative
 * layout, scroll view and zoom layout through the id table, hands them to the base, tags the root
 * with this binding and asks for a first pass. Setting the view model only marks its bit and
 * requests a rebind. Nothing observable is registered, so a pass does no more than clear the
 * flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.zoom.ZoomLayout;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoMimeRiaViewModel;

import databinding.YunoMimeRiaBindingBase;

/**
 * Binding of layout_yuno_lunar_display. The layout has no binding expressions: its views are found
 * by id, and the view model is only held for the screen. Dirty bits: 0x1 the view model, 0x2 a
 * full rebind.
 */
public class LayoutYunoLunarDisplayBinding extends YunoMimeRiaBindingBase {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, which
     * needs no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.relative_layout, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.zoom_layout, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the flags to 2.
     */
    public long mDirtyFlags = -1L;

    public LayoutYunoLunarDisplayBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutYunoLunarDisplayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange turns every change
        // down.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (ScrollView) bindings[2], (ZoomLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 1 is the id of the viewModel variable.
        if (1 != variableId) {
            return false;
        }
        this.viewModel = (YunoMimeRiaViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After the first pass hasPendingBindings is false until the view model is set again.
            mDirtyFlags = 0L;
        }
    }
}
