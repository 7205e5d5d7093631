/*
 * Callbacks a discovery list item screen offers its view model: showMeldeLor for a discovery at a
 * list position, region and category lists, and the empty state.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment;

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

import java.util.List;

public interface DiscoveryListItemView extends BaseView {

    void showMeldeLor(DiscoverySimplified discovery, int position);

    void showRegions(List<String> regions);

    void showCategories(List<String> categories);

    void showEmptyState();
}
