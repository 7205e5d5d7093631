package com.velrobex.yunocalendar.eventbus;

import com.velrobex.yunocalendar.model.Region;

/**
 * The region now chosen, for the settings screen's region entry.
 */
public class UpdateSettingsScreenRegionLabelEvent {

    private final Region selectedRegion;

    public UpdateSettingsScreenRegionLabelEvent(Region selectedRegion) {
        this.selectedRegion = selectedRegion;
    }

    public Region getSelectedRegion() {
        return selectedRegion;
    }
}
