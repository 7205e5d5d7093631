/*
 * Binds a splash layout's textViewWebsite to the observable title text of a SplashViewModel.
 * setVariable stores the view model, an observed title change arrives through onFieldChange, and
 * invalidateAll forces a full pass. Each sets a dirtyFlags bit and requests a rebind, and
 * executeBindings writes the current title into the view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.splash.SplashViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SplashScreenBinding extends SplashBindingBase {
    /**
     * The relative layout, the image and the app name text have no binding expressions, so they
     * are found by id at indices 2 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relative_layout_center, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.text_view_app_name, 4);
    }
    public final FrameLayout frameLayout;
    /**
     * Bits: 0x1 is the title text, 0x2 a new view model and 0x4 a full rebind; -1 holds until
     * invalidateAll sets 0x4.
     */
    public long dirtyFlags;
    
    public SplashScreenBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SplashScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the text view that receives the title, and index 0 is the root FrameLayout
        // kept as frameLayout.
        super(bindingComponent, root, 1, (ImageView)bindings[3], (RelativeLayout)bindings[2], (TextView)bindings[4], (TextView)bindings[1]);
        this.dirtyFlags = -1L;
        this.frameLayout = (FrameLayout)bindings[0];
        this.frameLayout.setTag(null);
        this.textViewWebsite.setTag(null);
        // Tagging the root with this binding lets it be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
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
                return this.onChangeVmTitleText((ObservableField)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeVmTitleText(final ObservableField VmTitleText, final int fieldId) {
        // Only fieldId 0 marks the title bit; any other id returns false and triggers no rebind.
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
        // Variable id 1 is the view model; any other id is refused with false.
        if (1 == variableId) {
            this.viewModel = (SplashViewModel)variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(1);
            this.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and clearing the flags together under the lock means a change during binding
            // raises new bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SplashViewModel vm = this.viewModel;
        String name = null;
        if ((dirtyFlags & 0x7L) != 0x0L) {
            final ObservableField titleText = (vm != null) ? vm.getTitleText() : null;
            // Slot 0 matches onFieldChange. With a null viewModel or titleText, name stays null
            // and null is still passed to TextViewBindingAdapter.setText.
            this.updateRegistration(0, titleText);
            if (titleText != null) {
                name = (String)titleText.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // The title text, not a website string, is what lands in textViewWebsite; any of bits
            // 0x1, 0x2 or 0x4 triggers it.
            TextViewBindingAdapter.setText(this.textViewWebsite, name);
        }
    }
}
