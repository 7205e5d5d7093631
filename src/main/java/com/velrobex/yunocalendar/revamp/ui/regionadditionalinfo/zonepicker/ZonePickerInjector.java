/*
 * Entry point that the context listener casts the generated component to.
 */
package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker;

public interface ZonePickerInjector {
    void inject(RegionAdditionalInfoZonePickerActivity activity);
}
