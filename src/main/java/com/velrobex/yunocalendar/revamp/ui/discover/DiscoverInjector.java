/*
 * Lets the discover fragment's component inject a DiscoverFragment.
 */
package com.velrobex.yunocalendar.revamp.ui.discover;

import discover.DiscoverFragment;

public interface DiscoverInjector {
    void inject(DiscoverFragment fragment);
}
