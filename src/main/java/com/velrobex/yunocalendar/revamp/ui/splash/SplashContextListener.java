package com.velrobex.yunocalendar.revamp.ui.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects SplashActivity once its context is available.
 */
public class SplashContextListener implements OnContextAvailableListener {
    public final Hilt_SplashActivity activity;

    public SplashContextListener(Hilt_SplashActivity hiltActivity) {
        this.activity = hiltActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated callback never injects twice.
        if (this.activity.injected) return;
        this.activity.injected = true;
        ((SplashInjector) this.activity.generatedComponent()).inject((SplashActivity) this.activity);
    }
}
