package com.velrobex.yunocalendar.eventbus;

/**
 * The text of the settings screen's app version entry.
 */
public class UpdateSettingsScreenAppVersionEvent {

    private final String appVersion;

    public UpdateSettingsScreenAppVersionEvent(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
