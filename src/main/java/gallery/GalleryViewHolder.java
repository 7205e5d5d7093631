/*
 * Binds a gallery row by wrapping each item, with its index and listener, in a new
 * GalleryItemViewModel and handing that to the data binding.
 */
package gallery;

import android.content.Context;

import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import databinding.DisplayItemBindingBase;

public class GalleryViewHolder extends BaseViewHolder {

    public static final int viewType = 0;
    public DisplayItemBindingBase binding;
    public GalleryItemViewModel.ItemListener listener;

    public GalleryViewHolder(DisplayItemBindingBase binding, Context context, GalleryItemViewModel.ItemListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void bind(int index, Object item) {
        GalleryItem galleryItem = (GalleryItem) item;
        GalleryItemViewModel viewModel = new GalleryItemViewModel(galleryItem, index, listener);
        binding.setViewModel(viewModel);
        // Applies the binding at once, so a recycled row shows the new item right away instead of
        // the previous one until the next frame.
        binding.executePendingBindings();
    }
}
