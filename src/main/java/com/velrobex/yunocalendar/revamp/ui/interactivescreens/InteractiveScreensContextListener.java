package com.velrobex.yunocalendar.revamp.ui.interactivescreens;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects InteractiveScreensActivity once its context is available.
 */
public class InteractiveScreensContextListener implements OnContextAvailableListener {
    public final Hilt_InteractiveScreensActivity activity;

    public InteractiveScreensContextListener(Hilt_InteractiveScreensActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated callback never injects twice.
        if (activity.injected) return;
        activity.injected = true;
        ((InteractiveScreensInjector) activity.generatedComponent()).inject((InteractiveScreensActivity) activity);
    }
}
