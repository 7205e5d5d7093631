package com.velrobex.yunocalendar.revamp.ui.airportsearch;

/**
 * Declares member injection for AirportSearchActivity.
 */
public interface AirportSearchInjector {
    void inject(AirportSearchActivity activity);
}
