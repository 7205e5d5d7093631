package com.velrobex.yunocalendar.revamp.ui.settings;

/**
 * Declares member injection for SettingsActivity.
 */
public interface SettingsInjector {
    void inject(SettingsActivity activity);
}
