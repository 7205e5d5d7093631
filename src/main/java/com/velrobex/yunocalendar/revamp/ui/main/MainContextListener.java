package com.velrobex.yunocalendar.revamp.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects MainActivity once its context is available.
 */
public class MainContextListener implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public MainContextListener(Hilt_MainActivity hiltActivity) {
        this.activity = hiltActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated callback never injects twice.
        if (this.activity.injected) return;
        this.activity.injected = true;
        ((MainInjector) this.activity.generatedComponent()).inject((MainActivity) this.activity);
    }
}
