package app.azan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.location.Location;

import androidx.preference.PreferenceManager;

import com.velrobex.yunocalendar.model.AzanMethod;
import com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import datamanager.DataManager;

import islamic.IslamicMonthTable;
import scheduler.SchedulerProvider;

/**
 * The prayer-times view model for a fixed place and day, the hijri date of known days, and the
 * Umm al-Qura month table.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PrayerTimesTest {

    @Test
    public void monthTableStartsAtMuharram1356() {
        // 1 Muharram 1356 AH = 14 March 1937 = Julian day 2428607.
        assertEquals(28607.0, IslamicMonthTable.monthStartDays[0], 0);
        // 1 Shawwal 1447 AH = 20 March 2026 = Julian day 2461120: lunation 1447 * 12 + 10.
        int index = (1447 - 1356) * 12 + 9;
        assertEquals(61120.0, IslamicMonthTable.monthStartDays[index], 0);
    }

    /**
     * The screen's view model on a data manager that only answers the context and the settings.
     */
    private static AzanViewModel viewModel() {
        Application app = RuntimeEnvironment.getApplication();
        DataManager dataManager = (DataManager) Proxy.newProxyInstance(DataManager.class.getClassLoader(),
                new Class<?>[]{DataManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getContext")) {
                        return app;
                    }
                    if (method.getName().equals("getPreferences")) {
                        return PreferenceManager.getDefaultSharedPreferences(app);
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        return new AzanViewModel(dataManager, new SchedulerProvider());
    }

    @Test
    public void viewModelShowsTheHijriDateOfKnownDays() {
        AzanViewModel model = viewModel();
        // Outside 2015 to 2020: the Umm al-Qura month table. 20 March 2026 is 1 Shawwal 1447.
        model.calendar = new GregorianCalendar(2026, Calendar.MARCH, 20);
        model.updateHijriDate();
        assertEquals("Syawal 1, 1447 AH", model.hijriDate.get());
        // 6 June 2024 is 29 Dhu al-Qadah 1445.
        model.calendar = new GregorianCalendar(2024, Calendar.JUNE, 6);
        model.updateHijriDate();
        assertEquals("Zulkaedah 29, 1445 AH", model.hijriDate.get());
        // 2017 goes through the app's own table of that year's month lengths.
        model.calendar = new GregorianCalendar(2017, Calendar.JANUARY, 1);
        model.updateHijriDate();
        assertEquals("Rabiulakhir 2, 1438 AH", model.hijriDate.get());
    }

    @Test
    public void viewModelFillsTheDaysTimesForALocation() {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/Bogota"));
        try {
            AzanViewModel model = viewModel();
            model.azanMethod = AzanMethod.MUSLIM_LEAGUE;
            model.location = new Location("gps");
            model.location.setLatitude(4.711);
            model.location.setLongitude(-74.0721);
            model.calendar = new GregorianCalendar(2026, Calendar.MARCH, 20, 9, 30);
            model.updateAzanTimes();
            assertEquals("04:52", model.fajrTime.get());
            assertEquals("12:04", model.dhuhrTime.get());
            assertEquals("15:12", model.asrTime.get());
            assertEquals("18:07", model.maghribTime.get());
            assertEquals("19:12", model.ishaTime.get());
            assertEquals("00:04", model.midnightTime.get());
            // The second run is imsaak: fajr 1.5 degrees deeper, about six minutes earlier.
            assertTrue(model.imsakTime.get(), model.imsakTime.get().matches("04:4[56]"));
            assertEquals("Muslim World League @ 4.711, -74.0721", model.locationText.get());
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
