/*
 * Injection entry point that the fragment base casts its component to.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment;

import app.json.DiscoveryListItemFragment;

public interface DiscoveryListItemFragmentInjector {
    void inject(DiscoveryListItemFragment fragment);
}
