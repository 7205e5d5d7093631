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

import f6.Azan;
import f6.CalculationType;
import f6.Method;
import f6.PrayerTimes;
import g6.GeoLocation;
import g6.SimpleDate;
import islamic.IslamicMonthTable;
import scheduler.SchedulerProvider;

/**
 * The prayer-time calculation for a fixed place and day by several methods, and the Umm al-Qura
 * month table. The reference times for Bogotá (4.711 N, 74.072 W, UTC-5) on 20 March 2026 were
 * worked out apart from the app with NOAA's solar equations (fajr 04:51:31 at 18°, 05:03:33 at 15°,
 * sunrise 06:00:24, dhuhr 12:03:39, asr 15:11:50 Shafi and 16:20:35 Hanafi, maghrib 18:06:58, isha
 * 19:11:51 at 17°, 19:03:50 at 15°, 19:15:52 at 18°), which timetables print to the minute.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PrayerTimesTest {

    private static final GeoLocation BOGOTA = new GeoLocation(4.711, -74.0721, -5, 0);

    private static PrayerTimes times(AzanMethod azanMethod) {
        Method method = azanMethod.getMethod();
        Azan azan = new Azan(BOGOTA, method);
        PrayerTimes times = new PrayerTimes(8);
        azan.getPrayerTimesByDay(method, Azan.getDayInfo(new SimpleDate(new GregorianCalendar(2026, 2, 20)), -5),
                times, CalculationType.PRAYERS);
        return times;
    }

    private static int minutes(PrayerTimes times, int slot) {
        return times.times[slot].hour * 60 + times.times[slot].minute;
    }

    private static void assertNear(String what, String expected, PrayerTimes times, int slot) {
        String[] parts = expected.split(":");
        int wanted = Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        int got = minutes(times, slot);
        assertTrue(what + " was " + times.times[slot] + ", expected about " + expected, Math.abs(got - wanted) <= 2);
    }

    @Test
    public void theMethodsTwilightAnglesMoveFajrAndIshaOnly() {
        PrayerTimes mwl = times(AzanMethod.MUSLIM_LEAGUE);
        PrayerTimes isna = times(AzanMethod.NORTH_AMERICA);

        // 18° lies deeper below the horizon than 15°: earlier fajr, later isha, about 12 and 8
        // minutes apart near the equator at the equinox.
        int fajrGap = minutes(isna, PrayerTimes.FAJR) - minutes(mwl, PrayerTimes.FAJR);
        assertTrue("fajr gap " + fajrGap, fajrGap >= 10 && fajrGap <= 14);
        int ishaGap = minutes(mwl, PrayerTimes.ISHAA) - minutes(isna, PrayerTimes.ISHAA);
        assertTrue("isha gap " + ishaGap, ishaGap >= 6 && ishaGap <= 10);
        for (int slot : new int[]{PrayerTimes.THUHR, PrayerTimes.ASSR, PrayerTimes.MAGHRIB, PrayerTimes.SHURUQ}) {
            assertEquals(mwl.times[slot].toString(), isna.times[slot].toString());
        }

        assertNear("MWL fajr", "04:52", mwl, PrayerTimes.FAJR);
        assertNear("sunrise", "06:00", mwl, PrayerTimes.SHURUQ);
        assertNear("dhuhr", "12:04", mwl, PrayerTimes.THUHR);
        assertNear("asr", "15:12", mwl, PrayerTimes.ASSR);
        assertNear("maghrib", "18:07", mwl, PrayerTimes.MAGHRIB);
        assertNear("MWL isha", "19:12", mwl, PrayerTimes.ISHAA);
        assertNear("ISNA fajr", "05:04", isna, PrayerTimes.FAJR);
        assertNear("ISNA isha", "19:04", isna, PrayerTimes.ISHAA);
    }

    @Test
    public void hanafiAsrAndUmmAlQuraIshaFollowTheirRules() {
        PrayerTimes shafi = times(AzanMethod.KARACHI_SHAF);
        PrayerTimes hanafi = times(AzanMethod.KARACHI_HANAF);
        assertNear("Shafi asr", "15:12", shafi, PrayerTimes.ASSR);
        assertNear("Hanafi asr", "16:21", hanafi, PrayerTimes.ASSR);
        assertNear("Karachi isha", "19:16", hanafi, PrayerTimes.ISHAA);
        assertEquals(shafi.times[PrayerTimes.FAJR].toString(), hanafi.times[PrayerTimes.FAJR].toString());

        PrayerTimes ummAlQura = times(AzanMethod.UMM_ALQURRA);
        assertEquals(90, minutes(ummAlQura, PrayerTimes.ISHAA) - minutes(ummAlQura, PrayerTimes.MAGHRIB));
        assertNear("Umm al-Qura fajr", "04:50", ummAlQura, PrayerTimes.FAJR);
    }

    @Test
    public void imsaakIsFajrByTheDeeperAngle() {
        Method method = AzanMethod.MUSLIM_LEAGUE.getMethod();
        method.fajrAngle += method.imsaakAngle;
        PrayerTimes imsaak = new PrayerTimes(8);
        new Azan(BOGOTA, method).getPrayerTimesByDay(method,
                Azan.getDayInfo(new SimpleDate(new GregorianCalendar(2026, 2, 20)), -5), imsaak, CalculationType.IMSAAK);
        int before = minutes(times(AzanMethod.MUSLIM_LEAGUE), PrayerTimes.FAJR) - minutes(imsaak, PrayerTimes.FAJR);
        assertTrue("imsaak " + before + " minutes before fajr", before >= 5 && before <= 7);
        assertEquals(null, imsaak.times[PrayerTimes.THUHR]);
    }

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
            assertTrue(model.syuruqTime.get(), model.syuruqTime.get().matches("04:4[56]"));
            assertEquals("Muslim World League @ 4.711, -74.0721", model.locationText.get());
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
