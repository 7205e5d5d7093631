/*
 * View holder for a discovery category row. Bind casts the item to DiscoverySimplified and builds
 * a DiscoveryCategoryItem with the holder's listener and language code. It then sets that item on
 * the binding.
 */
package app.discovery2;

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import databinding.AbstractCategoryBinding;

public class DiscoveryItemHolder extends BaseViewHolder
{
    public static final int VIEW_TYPE = 0;
    public AbstractCategoryBinding binding;
    public DiscoveryCategoryItem.DiscoveryItemListener listener;
    public String languageCode;

    public DiscoveryItemHolder(AbstractCategoryBinding viewBinding, DiscoveryCategoryItem.DiscoveryItemListener listener, String languageCode) {
        super(viewBinding.getRoot());
        binding = viewBinding;
        this.listener = listener;
        this.languageCode = languageCode;
    }

    @Override
    public void bind(int position, Object item) {
        DiscoverySimplified category = (DiscoverySimplified)item;
        DiscoveryCategoryItem categoryItem = new DiscoveryCategoryItem(category,position, listener, languageCode);
        binding.setCategory(categoryItem);
        // Pushes the title into the views at once, so a recycled row does not briefly show an old
        // category.
        binding.executePendingBindings();
    }
}
