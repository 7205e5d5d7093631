package com.velrobex.yunocalendar.revamp.ui.flightsearch;

import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

/**
 * FlightSearchActivity implements this and sets itself as the view model's view.
 */
public interface FlightSearchView extends BaseView {
    void showDatePicker(boolean isDepartureDatePicker);

    void openUrl(String url);

    void openAirportSearch(boolean isOrigin);

    /**
     * The date fields' clicks: the departure (true) or return date picker.
     */
    default void openDatePicker(boolean isDepartureDatePicker) {
        showDatePicker(isDepartureDatePicker);
    }

    /**
     * A saved airport could not be read: reported like any error.
     */
    default void onError(Throwable error) {
        handleError(error);
    }
}
