package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.otaliastudios.zoom.ZoomLayout;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.longweekend.LongWeekendViewModel;

import org.apmem.tools.layouts.FlowLayout;
import androidx.databinding.ObservableField;

public class LongWeekendBinding extends AbstractLongWeekendBinding  
{
    public static final SparseIntArray VIEW_ID_INDEX;
    public long dirtyFlags;
    
    static {
        VIEW_ID_INDEX = new SparseIntArray();
        LongWeekendBinding.VIEW_ID_INDEX.put(R.id.nested_scroll_view, 3);
        LongWeekendBinding.VIEW_ID_INDEX.put(R.id.linear_layout_content, 4);
        LongWeekendBinding.VIEW_ID_INDEX.put(R.id.text_view_title, 5);
        LongWeekendBinding.VIEW_ID_INDEX.put(R.id.flow_layout, 6);
        LongWeekendBinding.VIEW_ID_INDEX.put(R.id.view_legend_holiday, 7);
        LongWeekendBinding.VIEW_ID_INDEX.put(R.id.text_view_legend_holiday, 8);
        LongWeekendBinding.VIEW_ID_INDEX.put(R.id.view_legend_leave, 9);
        LongWeekendBinding.VIEW_ID_INDEX.put(R.id.text_view_legend_leave, 10);
        LongWeekendBinding.VIEW_ID_INDEX.put(R.id.view_legend_weekend, 11);
        LongWeekendBinding.VIEW_ID_INDEX.put(R.id.text_view_legend_weekend, 12);
        LongWeekendBinding.VIEW_ID_INDEX.put(R.id.photo_view, 13);
        LongWeekendBinding.VIEW_ID_INDEX.put(R.id.relative_layout_prompt_region, 14);
        LongWeekendBinding.VIEW_ID_INDEX.put(R.id.button_select_region, 15);
    }
    
    public LongWeekendBinding(final DataBindingComponent bindingComponent, final View view) {
        // 16 is the size of the bindings array, one past the highest slot in VIEW_ID_INDEX.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, LongWeekendBinding.VIEW_ID_INDEX));
    }

    private LongWeekendBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (Button)bindings[15], (FlowLayout)bindings[6], (LinearLayout)bindings[4], (NestedScrollView)bindings[3], (PhotoView)bindings[13], (RelativeLayout)bindings[0], (RelativeLayout)bindings[14], (TextView)bindings[2], (TextView)bindings[8], (TextView)bindings[10], (TextView)bindings[12], (TextView)bindings[5], (View)bindings[7], (View)bindings[9], (View)bindings[11], (ZoomLayout)bindings[1]);
        this.dirtyFlags = -1L;
        this.backgroundLayout.setTag((Object)null);
        this.copyrightText.setTag((Object)null);
        this.zoomLayout.setTag((Object)null);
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
            // 0x8 alone is enough for a full rebind, because every mask in executeBindings (0xF,
            // 0xD, 0xE) includes it.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                final ObservableField copyright = (ObservableField)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            // A change to isLoading sets bit 0x1, which reruns only the zoom layout visibility.
            case 0: {
                final ObservableBoolean isLoading = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        if (1 == variableId) {
            this.viewModel = (LongWeekendViewModel)variable;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(1);
            this.requestRebind();
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public void executeBindings() {
        // Bits 0x1-0x2 mark the observed fields, 0x4 the view model and 0x8 a full rebind.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LongWeekendViewModel viewModel = this.viewModel;
        String copyright = null;
        int zoomVisibility = 0;
        if ((dirtyFlags & 0xFL) != 0x0L) {
            // Mask 0xD covers isLoading (0x1), the view model (0x4) and full rebind (0x8).
            final long loadingDirty = dirtyFlags & 0xDL;
            if (loadingDirty != 0x0L) {
                ObservableBoolean isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                }
                else {
                    isLoading = null;
                }
                // Registering slot 0 against the current model's isLoading means later changes to
                // that field reach onFieldChange as local field 0.
                this.updateRegistration(0, isLoading);
                boolean loading;
                if (isLoading != null) {
                    loading = isLoading.get();
                }
                else {
                    loading = false;
                }
                if (loadingDirty != 0x0L) {
                    dirtyFlags |= loading ? 32L : 16L;
                }
                // 8 is View.GONE; when not loading the value stays 0, View.VISIBLE. Example:
                // isLoading true hides the zoom layout, while a null model counts as not loading
                // and shows it.
                if (loading) {
                    zoomVisibility = 8;
                }
            }
            if ((dirtyFlags & 0xEL) != 0x0L) {
                ObservableField copyrightField;
                if (viewModel != null) {
                    copyrightField = viewModel.copyright;
                }
                else {
                    copyrightField = null;
                }
                this.updateRegistration(1, copyrightField);
                if (copyrightField != null) {
                    copyright = (String)copyrightField.get();
                }
            }
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            TextViewBindingAdapter.setText(this.copyrightText, copyright);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            this.zoomLayout.setVisibility(zoomVisibility);
        }
    }
}
