package com.velrobex.yunocalendar.revamp.ui.discoverylist;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects DiscoveryListActivity once its context is available.
 */
public class DiscoveryListContextListener implements OnContextAvailableListener {
    public final Hilt_DiscoveryListActivity activity;

    public DiscoveryListContextListener(Hilt_DiscoveryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated callback never injects twice.
        if (!activity.injected) {
            activity.injected = true;
            ((DiscoveryListInjector) activity.generatedComponent()).inject((DiscoveryListActivity) activity);
        }
    }
}
