package com.velrobex.yunocalendar.eventbus;

/**
 * Title and state of the settings screen's rewarded ads entry.
 */
public class UpdateSettingsScreenRewardedAdsButtonEvent {

    private final String title;
    private final boolean enabled;

    public UpdateSettingsScreenRewardedAdsButtonEvent(String title, boolean enabled) {
        this.title = title;
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
