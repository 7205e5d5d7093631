/*
 * Opens the prayer-time dialog in a HiltHostActivity, with the default time zone and the last
 * known GPS location fixed. It then checks both the AzanViewModel and the texts shown on screen.
 * Expected times come either from a separate call into the prayer-time library for the same place
 * and day, or from fixed strings for a picked day. The location reaches the screen off the main
 * thread, so each test waits with waitFor, which advances the paused looper's clock and sleeps
 * briefly between polls. The zone is restored after every test, because TimeZone.setDefault
 * changes it for the whole JVM.
 */
package app.azan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.velrobex.yunocalendar.model.AzanMethod;
import com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import discover.HiltHostActivity;
import f6.Azan;
import f6.CalculationType;
import f6.Method;
import f6.PrayerTimes;
import g6.GeoLocation;
import g6.SimpleDate;

/**
 * The prayer-time dialog on a device in Bogotá: the device's last known location (Robolectric's
 * LocationManager) gives today's times by the stored method, another method and another picked day
 * change them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AzanFragmentTest {

    /**
     * These coordinates are fed to the LocationManager and are expected back in the location text,
     * as in "@ 4.711, -74.0721".
     */
    private static final double LATITUDE = 4.711;
    private static final double LONGITUDE = -74.0721;

    private TimeZone savedZone;
    private Application app;

    @Before
    public void placeTheDeviceInBogota() {
        savedZone = TimeZone.getDefault();
        // Times are worked out and formatted in the default zone, so fixing the zone makes the
        // expected strings hold on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Bogota"));
        app = RuntimeEnvironment.getApplication();
        // The screen cannot read the last known location unless both location permissions are
        // granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(LATITUDE);
        location.setLongitude(LONGITUDE);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    /**
     * Runs the main thread, its clock moving on, until the condition holds (the location arrives
     * after the screen's one-second timer, on other threads).
     */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // The loop runs at most 400 rounds, each advancing the looper clock by 50 ms and sleeping
        // 25 ms of real time. That gives 20 s of looper time and at least 10 s of wall time before
        // it fails.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            // Idling the looper does not wait for other threads, so the real sleep gives the
            // background work time to progress between polls.
            Thread.sleep(25);
        }
        throw new AssertionError("Timed out waiting for " + what);
    }

    private static String expectedFajr(AzanMethod azanMethod, Calendar day) {
        Method method = azanMethod.getMethod();
        // Works the times out directly with the library for the test's place, without the view
        // model, so a wrong method or day on the screen shows up as a mismatch.
        Azan azan = new Azan(new GeoLocation(LATITUDE, LONGITUDE, -5, 0), method);
        PrayerTimes times = new PrayerTimes(8);
        azan.getPrayerTimesByDay(method, Azan.getDayInfo(new SimpleDate(new GregorianCalendar(day.get(Calendar.YEAR),
                day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))), -5), times, CalculationType.PRAYERS);
        // Keeps the first five characters, the hour and minute, which is the form the model's
        // fajrTime is compared in.
        return times.fajr().toString().substring(0, 5);
    }

    /**
     * Walks the tree depth first, taking a view's own text before its children's, so every
     * TextView under the given view is collected.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private AzanFragment openDialog() throws InterruptedException {
        HiltHostActivity host = Robolectric.buildActivity(HiltHostActivity.class).setup().get();
        // show only posts a fragment transaction; idling the looper commits it, after which the
        // fragment can be found by its tag "azan".
        AzanFragment.Companion.show(host);
        shadowOf(Looper.getMainLooper()).idle();
        AzanFragment fragment = (AzanFragment) host.getSupportFragmentManager().findFragmentByTag("azan");
        // Waits for both a location and the end of loading; the tests read the time fields only
        // after that point.
        waitFor("the device location", () -> fragment.getViewModel().location != null
                && !fragment.getViewModel().loading.get());
        return fragment;
    }

    @Test
    public void showsTodaysTimesForTheDeviceLocation() throws Exception {
        AzanFragment fragment = openDialog();
        AzanViewModel model = fragment.getViewModel();

        // The 1e-9 tolerance only absorbs floating-point rounding, so the latitude must come
        // through unchanged.
        assertEquals(LATITUDE, model.location.getLatitude(), 1e-9);
        // No method chosen yet: the Egyptian survey's, which is then stored.
        assertEquals(AzanMethod.EGYPT_SURVEY.getId(), PreferenceManager.getDefaultSharedPreferences(app).getString("azan", null));
        String fajr = expectedFajr(AzanMethod.EGYPT_SURVEY, Calendar.getInstance());
        assertEquals(fajr, model.fajrTime.get());
        List<String> shown = texts(fragment.getView());
        // The times must be on screen as well as in the model. Printing shown.toString() reports
        // what was actually found when the check fails.
        assertTrue(shown.toString(), shown.contains(fajr));
        assertTrue(shown.toString(), shown.contains(model.dhuhrTime.get()));
        assertTrue(shown.toString(), shown.contains(model.ishaTime.get()));
        assertTrue(shown.toString(), shown.contains("Egyptian General Authority of Survey @ 4.711, -74.0721"));
        // The hijri date must end in " AH" and must also be displayed.
        assertTrue(model.hijriDate.get(), model.hijriDate.get().endsWith(" AH"));
        assertTrue(shown.toString(), shown.contains(model.hijriDate.get()));
    }

    @Test
    public void anotherMethodAndAnotherDayChangeTheTimes() throws Exception {
        AzanFragment fragment = openDialog();
        AzanViewModel model = fragment.getViewModel();

        // Selecting the spinner item at the method's index in getAzanMethods relies on the spinner
        // listing the methods in that same order.
        int position = AzanMethod.getAzanMethods().indexOf(AzanMethod.MUSLIM_LEAGUE);
        fragment.binding.methodSpinner.setSelection(position);
        // The method change lands later, so the test waits until the model's method name has
        // switched.
        waitFor("the new method", () -> AzanMethod.MUSLIM_LEAGUE.getName().equals(model.methodName.get()));
        // The new pick replaces, under "azan", the default that was stored when the dialog opened.
        assertEquals(AzanMethod.MUSLIM_LEAGUE.getId(), PreferenceManager.getDefaultSharedPreferences(app).getString("azan", null));
        assertEquals(expectedFajr(AzanMethod.MUSLIM_LEAGUE, Calendar.getInstance()), model.fajrTime.get());
        // This is the Muslim World League fajr angle, shown with one decimal and a degree sign.
        assertEquals("18.0°", model.fajrAngleText.get());

        // The day picked in the date picker: 20 March 2026, 1 Shawwal 1447.
        new AzanDateSetListener(fragment).onDateSet(null, 2026, Calendar.MARCH, 20);
        // Idling runs whatever the date listener posted; after that, the hijri date and all five
        // times belong to the picked day.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Syawal 1, 1447 AH", model.hijriDate.get());
        // These strings match what PrayerTimesTest gets from the view model directly for the same
        // day and method, so the dialog and the model agree.
        assertEquals("04:52", model.fajrTime.get());
        assertEquals("12:04", model.dhuhrTime.get());
        assertEquals("15:12", model.asrTime.get());
        assertEquals("18:07", model.maghribTime.get());
        assertEquals("19:12", model.ishaTime.get());
        assertTrue(texts(fragment.getView()).contains("Syawal 1, 1447 AH"));
    }

    @Test
    public void hijriDateOfADayInTheYearTables() throws Exception {
        AzanFragment fragment = openDialog();
        AzanViewModel model = fragment.getViewModel();
        // 2017 goes through the app's own table of that year's month lengths.
        new AzanDateSetListener(fragment).onDateSet(null, 2017, Calendar.JANUARY, 1);
        // The month name uses the app's own spelling, as in the other hijri dates checked here.
        assertEquals("Rabiulakhir 2, 1438 AH", model.hijriDate.get());
    }
}
