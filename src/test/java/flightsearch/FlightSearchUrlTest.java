/*
 * Robolectric test of the flight search screen that checks the browser URL the search button
 * opens. Setup starts a local BackendServer, grants location permissions and feeds the location
 * manager a GPS fix near Bogotá. The test picks the origin by typing a city in the airport search
 * and the destination from the nearby airports, with pickAirport handing each search's result back
 * to the flight screen. It then sets the return day through DateSetHandler and reads the URL of
 * each started view intent, for both round trips and one-way trips. Finally it checks that the
 * chosen airports were saved as recent airports and that the origin became the default.
 */
package flightsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity;
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import datamanager.DataManager;
import network.ServerSettings;
import stubs.server.BackendServer;

/**
 * The flight search against the stand-in server: the origin found by typing a city, the
 * destination as the airport nearest the device's location (Robolectric's location, in Bogotá),
 * the dates from the picker's handler, and the flight site's URL that the search button opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FlightSearchUrlTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 takes a free port, and the app's requests then go to this server's URL.
        ServerSettings.setApiBaseUrl(app, BackendServer.start(0).getBaseUrl());
        // Without these permissions the app could not read the simulated location below, and the
        // nearby-airport list would have nothing to use.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location bogota = new Location(LocationManager.GPS_PROVIDER);
        bogota.setLatitude(4.65);
        bogota.setLongitude(-74.08);
        // Stamped with the current time, so the fix is as new as the test run.
        bogota.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(bogota);
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times, which is at least 5 s of real time. It does not fail on a
        // timeout. The final idle flushes the last posted work, and the caller's assertions catch
        // a condition that never became true.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the airport search the flight search started, lets pick choose a row, and hands its
     * result back.
     */
    private Airport pickAirport(FlightSearchActivity flights, String query, String code) throws InterruptedException {
        // Clicking the from or to field must have started the airport search for a result. Its
        // intent is reused to build the search and to route the result back.
        ShadowActivity.IntentForResult started = shadowOf(flights).getNextStartedActivityForResult();
        assertEquals(AirportSearchActivity.class.getName(), started.intent.getComponent().getClassName());
        AirportSearchActivity search = Robolectric.buildActivity(AirportSearchActivity.class, started.intent).setup().get();
        // A null query types nothing, so the screen's own list is used, which for the destination
        // holds the airports near the simulated location.
        if (query != null) {
            // Typing on replaces the running search by the next: the replaced one is no error.
            search.binding.searchView.setQuery(query.substring(0, 3), false);
            search.binding.searchView.setQuery(query, true);
        }
        waitFor(() -> search.adapter.airports.stream().anyMatch(a -> a.getCode().equals(code)));
        assertNull(ShadowToast.getTextOfLatestToast());
        // The waitFor above ensures a match exists, so this get() does not throw.
        Airport chosen = search.adapter.airports.stream().filter(a -> a.getCode().equals(code)).findFirst().get();
        search.onAirportSelected(chosen);
        ShadowActivity shadowSearch = shadowOf(search);
        assertEquals(Activity.RESULT_OK, shadowSearch.getResultCode());
        // Delivers the result to the flight screen as the system would deliver it after the search
        // finished.
        shadowOf(flights).receiveResult(started.intent, shadowSearch.getResultCode(), shadowSearch.getResultIntent());
        return chosen;
    }

    @Test
    public void theSearchUrlHoldsTheChosenAirportsAndDates() throws InterruptedException {
        // The departure date is passed as an eight-digit extra. In the URL below it appears as its
        // last six digits.
        Intent intent = new Intent(app, FlightSearchActivity.class).putExtra("DEPARTURE_DATE_KEY", "20260310");
        FlightSearchActivity flights = Robolectric.buildActivity(FlightSearchActivity.class, intent).setup().get();
        // Lets the screen's startup work run before the fields are clicked.
        shadowOf(Looper.getMainLooper()).idle();

        flights.binding.textViewFrom.performClick();
        pickAirport(flights, "Rionegro", "MDE");
        flights.binding.textViewTo.performClick();
        // Only the nearby list is searched, so BOG has to appear there because of the simulated
        // location.
        Airport nearest = pickAirport(flights, null, "BOG");
        assertEquals(true, nearest.isNearbyAirport());
        assertEquals("(MDE) José María Córdova International Airport", flights.binding.textViewFrom.getText().toString());

        // The return day from the picker's handler; departure is the day the screen was opened on.
        new DateSetHandler(false, flights).onDateSet(null, 2026, 2, 17);
        flights.binding.buttonCalculate.performClick();
        Intent opened = shadowOf(flights).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The path holds the lower-case origin and destination codes, then the departure and
        // return dates as yyMMdd.
        assertEquals("https://www.skyscanner.com.co/transport/flights/mde/bog/260310/260317/", opened.getDataString());

        // One way drops the return date.
        flights.getViewModel().oneWay.set(true);
        flights.binding.buttonCalculate.performClick();
        assertEquals("https://www.skyscanner.com.co/transport/flights/mde/bog/260310/",
                shadowOf(flights).getNextStartedActivity().getDataString());
        // The airports are saved in the background, so the test waits until the recent list is no
        // longer empty before reading it.
        waitFor(() -> !((DataManager) flights.getViewModel().dataManager).getRecentAirports().blockingGet().isEmpty());
        // The chosen airports are kept: the origin as the next search's default.
        assertFalse(((DataManager) flights.getViewModel().dataManager).getRecentAirports().blockingGet().isEmpty());
        assertEquals("MDE", ((DataManager) flights.getViewModel().dataManager).getDefaultAirport().blockingGet().get().getCode());
    }
}
