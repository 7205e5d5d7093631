/*
 * Lets the discovery list component inject DiscoveryListActivity.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverylist;

public interface DiscoveryListInjector {
    void inject(DiscoveryListActivity activity);
}
