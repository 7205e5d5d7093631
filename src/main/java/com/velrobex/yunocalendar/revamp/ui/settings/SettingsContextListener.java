package com.velrobex.yunocalendar.revamp.ui.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects SettingsActivity once its context is available.
 */
public class SettingsContextListener implements OnContextAvailableListener {
    public final Hilt_SettingsActivity activity;

    public SettingsContextListener(Hilt_SettingsActivity hiltActivity) {
        this.activity = hiltActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated callback never injects twice.
        if (this.activity.injected) return;
        this.activity.injected = true;
        ((SettingsInjector) this.activity.generatedComponent()).inject((SettingsActivity) this.activity);
    }
}
