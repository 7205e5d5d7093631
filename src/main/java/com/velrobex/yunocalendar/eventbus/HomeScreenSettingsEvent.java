package com.velrobex.yunocalendar.eventbus;

/**
 * Posted when a home screen setting changed; the home tab reloads and the change is reported to analytics.
 */
public class HomeScreenSettingsEvent {

    /**
     * "Home Screen Settings " followed by the preference key.
     */
    public final String action;

    /**
     * The preference's new value as text.
     */
    public final String value;

    public HomeScreenSettingsEvent(String action, String value) {
        this.action = action;
        this.value = value;
    }
}
