/*
 * Declares the injection method a generated component provides for FlightSearchActivity.
 */
package com.velrobex.yunocalendar.revamp.ui.flightsearch;

public interface FlightSearchInjector {
    void inject(FlightSearchActivity activity);
}
