/*
 * Shows one gallery entry from a GalleryItemViewModel and forwards taps on the whole cell to that
 * view model's listener. setViewModel marks bit 0x1 and requests a rebind. executeBindings clears
 * the bits and, when a view model is present, sets the caption and starts a Glide image load.
 * Nothing is observed, so later changes inside the view model appear only after setViewModel or
 * invalidateAll.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.widget.SquareRelativeLayout;

import gallery.GalleryItemViewModel;
import me.grantland.widget.AutofitTextView;

/**
 * Binding of layout_gallery_item, one picture of the gallery grid: the item's picture (its URL or
 * its drawable, the row's thumbnail until loaded) and its caption; a tap reports the item to the
 * row's listener. Dirty bits: 0x1 viewModel set, 0x2 a full rebind.
 */
public class DisplayItemBindingImpl extends DisplayItemBindingBase {
    /**
     * Slots 1 and 2 hold the picture and the caption; slot 0 is the root cell, handed to the base
     * as the SquareRelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.autofit_text_view_display, 2);
    }
    public long dirtyFlags;

    public DisplayItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DisplayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: title and thumbnail are read with get() during a pass, not
        // watched.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (SquareRelativeLayout) bindings[0],
                (AutofitTextView) bindings[2]);
        this.dirtyFlags = -1L;
        root.setTag(R.id.dataBinding, this);
        // The lambda reads viewModel when tapped, so a recycled cell reports the item and position
        // of its latest view model. Without a view model or listener, the tap is dropped.
        root.setOnClickListener(view -> {
            GalleryItemViewModel vm = viewModel;
            if (vm != null && vm.listener != null) {
                vm.listener.onItemClick(vm.item, vm.position);
            }
        });
        this.invalidateAll();
    }

    @Override
    public void setViewModel(GalleryItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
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
            setViewModel((GalleryItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GalleryItemViewModel vm = this.viewModel;
        // Either bit (mask 0x3) triggers the update. With a null view model, the views keep
        // whatever the last pass set.
        if ((dirtyFlags & 0x3L) != 0L && vm != null) {
            autofitTextViewDisplay.setText(vm.title.get());
            GalleryItem item = vm.item;
            // Items of type TYPE_IMAGE_URL load their URL string; every other type hands Glide its
            // resource id.
            Object model = item.getType() == GalleryItem.TYPE_IMAGE_URL ? item.getImageUrl() : item.getImageResourceId();
            // The thumbnail shows while loading and no_image on failure. Calling into() on the
            // same view replaces any load still running for an earlier item.
            Glide.with(imageView).load(model).placeholder(vm.thumbnail.get()).error(R.drawable.no_image).into(imageView);
        }
    }
}
