package com.velrobex.yunocalendar.revamp.ui.airportsearch;

import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

import java.util.List;

/**
 * The airport search screen as its view model and list rows see it.
 */
public interface AirportSearchCallback extends BaseView {

    /** An airport was tapped: it is handed back to the flight search. */
    void onAirportSelected(Airport airport);

    /** The list now holds airports (an empty list shows the empty text). */
    void showAirports(List<Airport> airports);
}
