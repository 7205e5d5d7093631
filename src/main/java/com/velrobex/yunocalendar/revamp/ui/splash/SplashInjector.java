package com.velrobex.yunocalendar.revamp.ui.splash;

/**
 * Declares member injection for SplashActivity.
 */
public interface SplashInjector {
    void inject(SplashActivity activity);
}
