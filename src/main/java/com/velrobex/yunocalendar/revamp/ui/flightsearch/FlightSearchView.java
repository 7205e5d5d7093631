package com.velrobex.yunocalendar.revamp.ui.flightsearch;

import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

/**
 * FlightSearchActivity implements this and sets itself as the view model's view.
 */
public interface FlightSearchView extends BaseView {
    void showDatePicker(boolean isDepartureDatePicker);

    void openUrl(String url);

    void openAirportSearch(boolean isOrigin);
}
