/*
 * Item listener for the airport search list. A tap on an Airport is passed as the selection to the
 * navigator of the activity's view model. Taps on a CometariAirport and load-more requests are
 * accepted and do nothing.
 */
package app.ui.clicks;

import app.airport.AirportItem;

import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.data.remote.model.CometariAirport;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchCallback;

import kotlin.jvm.internal.Intrinsics;

public final class AirportSelectionListener implements AirportItem.AirportItemListener
{
    public final AirportSearchActivity activity;

    public AirportSelectionListener(AirportSearchActivity airportSearchActivity)
    {
        this.activity = airportSearchActivity;
    }

    @Override
    public final void onAirportClick(Airport airport, int i)
    {
        Intrinsics.checkNotNullParameter(airport, "item");
        // The navigator must be set and must implement AirportSearchCallback. A null navigator
        // fails the check, and any other type fails the cast.
        Object callback = this.activity.getViewModel().navigator;
        Intrinsics.checkNotNull(callback);
        ((AirportSearchCallback) callback).onAirportSelected(airport);
    }

    @Override
    public final void onCometariAirportClick(CometariAirport cometariAirport, int i)
    {
        Intrinsics.checkNotNullParameter(cometariAirport, "item");
    }

    @Override
    public final void onLoadMore()
    {
    }
}
