/*
 * Binds one string to the item_string layout by building a fresh StringItemViewModel on each bind
 * call, carrying the position and the shared listener.
 */
package app.stringlist;

import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import databinding.ItemStringBinding;

public class StringViewHolder extends BaseViewHolder {

    public static final int DEFAULT_VIEW_TYPE = 0;

    public ItemStringBinding binding;
    public StringItemViewModel.ItemListener itemListener;

    public StringViewHolder(ItemStringBinding binding, StringItemViewModel.ItemListener itemListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.itemListener = itemListener;
    }

    @Override
    public void bind(int position, Object item) {
        StringItemViewModel viewModel = new StringItemViewModel((String) item, position, itemListener);
        binding.setViewModel(viewModel);
        // Applies the binding at once so a recycled row shows the new text right away rather than
        // on the next frame.
        binding.executePendingBindings();
    }

}
