package com.velrobex.yunocalendar.revamp.ui.discover;

import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery;
import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

import java.util.List;

/**
 * The discover tab as its view model and its lists drive it: the banners and the screens it opens.
 */
public interface DiscoverView extends BaseView {

    void setBannerImages(List<String> banners);

    /**
     * The featured banners' images, shown in the slider.
     */
    default void showFeaturedImages(List<String> imageUrls) {
        setBannerImages(imageUrls);
    }

    void openAllDiscoveries();

    void openCategory(Category category);

    void openCurrentDiscovery(DiscoverySimplified discoverySimplified, int position);

    void openUpcomingDiscovery(DiscoverySimplified discoverySimplified, int position);

    void openMeldeLor(DiscoverySimplified discoverySimplified, int position);

    void openFeaturedDiscovery(FeaturedDiscovery featuredDiscovery);

    void openVendorPage();
}
