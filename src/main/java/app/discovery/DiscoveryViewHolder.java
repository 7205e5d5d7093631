/*
 * Binds one discovery row: the holder keeps the binding, language code and listener from its
 * creator and turns each bound item into a fresh DiscoveryItemViewModel.
 */
package app.discovery;

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import databinding.ItemDiscoveryBinding;

public class DiscoveryViewHolder extends BaseViewHolder {
    public static final int viewType = 0;
    public ItemDiscoveryBinding binding;
    public String languageCode;
    public DiscoveryItemViewModel.DiscoveryItemListener listener;

    public DiscoveryViewHolder(ItemDiscoveryBinding itemDiscoveryBinding, String languageCode, DiscoveryItemViewModel.DiscoveryItemListener discoveryItemListener) {
        super(itemDiscoveryBinding.getRoot());
        this.binding = itemDiscoveryBinding;
        this.languageCode = languageCode;
        this.listener = discoveryItemListener;
    }

    @Override // com.velrobex.yunolibrary.ui.base.BaseViewHolder
    public void bind(int position, Object item) {
        // The item is cast without a check, so the adapter must give this holder only
        // DiscoverySimplified items.
        DiscoverySimplified discoverySimplified = (DiscoverySimplified) item;
        this.binding.setViewModel(new DiscoveryItemViewModel(discoverySimplified, position, this.languageCode, this.listener));
        // Applies the new model at once rather than on the next frame, so the row shows current
        // data when it is reused while scrolling.
        this.binding.executePendingBindings();
    }
}
