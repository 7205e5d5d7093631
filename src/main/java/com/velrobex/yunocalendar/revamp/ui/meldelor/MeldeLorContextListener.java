package com.velrobex.yunocalendar.revamp.ui.meldelor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects MeldeLorActivity once its context is available.
 */
public class MeldeLorContextListener implements OnContextAvailableListener {
    public final Hilt_MeldeLorActivity activity;

    public MeldeLorContextListener(Hilt_MeldeLorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated callback never injects twice.
        if (!activity.injected) {
            activity.injected = true;
            ((MeldeLorInjector) activity.generatedComponent()).inject((MeldeLorActivity) activity);
        }
    }
}
