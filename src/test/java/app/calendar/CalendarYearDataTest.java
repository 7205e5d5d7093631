/*
 * Checks the bundled year data as CalendarDataCache.loadYear and CalendarRepositoryImpl return it,
 * against known dates. It covers day cells, weekday numbers, holiday titles and cell view types,
 * the repository's counts and solar terms, and which source wins when a gzip-compressed JSON copy
 * sits under the files directory. Every test starts and ends with an empty cache and
 * CalendarDataSources.useCache set to true, because both are static state that would otherwise
 * carry over between tests. Months are passed 1-based while cell lists are 0-based, so day d of a
 * month sits at index d - 1.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.calendar.repository.CalendarRepositoryImpl;
import app.calendar.util.GzipUtils;

import com.google.gson.Gson;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalMonth;
import com.velrobex.calendardatamodel.model.CalYear;
import com.velrobex.calendardatamodel.model.CalvoRio;
import com.velrobex.calendardatamodel.model.FestYear;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The shipped year data as the app reads it: a month's grid and holidays, the repository's files,
 * and a downloaded copy in files/calendar_data taking over from the assets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CalendarYearDataTest {

    /**
     * The Robolectric application, fetched again before each test.
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Clearing first makes loadYear read the data again instead of returning a year cached by
        // an earlier test.
        CalendarDataCache.clearCache();
        CalendarDataSources.useCache = true;
    }

    @After
    public void tearDown() {
        // Restores the static state even when a test fails partway, so the last test's useCache =
        // false cannot reach the next test.
        CalendarDataCache.clearCache();
        CalendarDataSources.useCache = true;
    }

    /**
     * Takes a 1-based month number and assumes getCalMonths() lists January first, so month 3 is
     * list index 2.
     */
    private static CalMonth month(CalYear year, int month) {
        return year.getCalMonths().get(month - 1);
    }

    /**
     * Collects the title of the second label of each fest day. A cell with null fest days gives an
     * empty list, which is how the tests assert "no holiday".
     */
    private static List<String> holidays(CalCell cell) {
        List<String> titles = new ArrayList<>();
        if (cell.getFestDays() != null) {
            for (CalvoRio day : cell.getFestDays()) {
                titles.add(day.getFestLabels().get(1).getTitle());
            }
        }
        return titles;
    }

    @Test
    public void marchTwentyTwentySixStartsOnSundayWithSaintJosephMovedToMonday() {
        CalMonth march = month(CalendarDataCache.loadYear(context, 2026), 3);

        // 31 cells for March means one cell per day, with no filler cells before day 1.
        assertEquals(31, march.getCalCells().size());
        CalCell first = march.getCalCells().get(0);
        assertEquals(1, first.getDay());
        // 1 March 2026 is a Sunday.
        assertEquals(1, first.getDayOfWeek());
        assertEquals(CalCell.VIEW_TYPE_SUNDAY, first.getType());
        // San José (19 March, a Thursday) moves to Monday the 23rd under the Emiliani law.
        CalCell twentyThird = march.getCalCells().get(22);
        assertEquals(2, twentyThird.getDayOfWeek());
        assertEquals(List.of("Día de San José"), holidays(twentyThird));
        assertEquals(CalCell.VIEW_TYPE_SINGLE_FESTIVE_DAY, twentyThird.getType());
        // Index 18 is 19 March itself, which must carry no holiday once it has moved.
        assertTrue(holidays(march.getCalCells().get(18)).isEmpty());
    }

    @Test
    public void easterHolidaysFollowEaster() {
        // Easter 2027 is 28 March: Maundy Thursday and Good Friday are the 25th and 26th, and
        // Ascension (Easter + 39) moves to Monday 10 May.
        CalYear year = CalendarDataCache.loadYear(context, 2027);
        // Index 24 is 25 March and index 25 is 26 March; in month 5, index 9 is 10 May.
        assertEquals(List.of("Jueves Santo"), holidays(month(year, 3).getCalCells().get(24)));
        assertEquals(List.of("Viernes Santo"), holidays(month(year, 3).getCalCells().get(25)));
        assertEquals(List.of("Día de la Ascensión"), holidays(month(year, 5).getCalCells().get(9)));
        // In 2025 Sacred Heart (Easter + 68, moved) and Saints Peter and Paul share 30 June.
        CalCell june30 = month(CalendarDataCache.loadYear(context, 2025), 6).getCalCells().get(29);
        // Two fest days in one cell select the double rather than the single festive view type.
        assertEquals(2, june30.getFestDays().size());
        assertEquals(CalCell.VIEW_TYPE_DOUBLE_FESTIVE_DAY, june30.getType());
    }

    @Test
    public void repositoryReadsHolidaysRegionsTermsAndLongWeekends() {
        // Built directly with a plain Gson, so it reads the same bundled data as
        // CalendarDataCache.
        CalendarRepositoryImpl repository = new CalendarRepositoryImpl(context, new Gson());

        FestYear festYear = repository.getFestYear(2028).blockingGet();
        assertEquals(18, festYear.getFestDays().size());
        // The region list is expected to start with the "ALL" entry.
        assertEquals("ALL", repository.getRegions().blockingGet().get(0).getId());
        assertEquals(2026, repository.getCalYear(2026).blockingGet().getYear());

        List<SolarTerm> terms = repository.getSolarTerms(2026).blockingGet();
        assertEquals(24, terms.size());
        // 立春 2026 falls on 4 February (China time).
        assertEquals(2026, terms.get(2).getCalendar().get(java.util.Calendar.YEAR));
        assertEquals(4, terms.get(2).getCalendar().get(java.util.Calendar.DAY_OF_MONTH));

        LongWeekendYear longWeekends = repository.getLongWeekendData(2026, false, null).blockingGet()
                .getLongWeekendData().get(0).getData();
        // January 2026: Epiphany moves to Monday the 12th, giving 10 to 12 January off; the
        // parser turns months 0-based.
        assertEquals(0, longWeekends.getLongWeekendMonths().get(0).getLongWeekends().get(0)
                .getLongWeekendDayArrayList().get(0).getMonth());
        // The three days are 10, 11 and 12 January.
        assertEquals(3, longWeekends.getLongWeekendMonths().get(0).getLongWeekends().get(0)
                .getLongWeekendDayArrayList().size());
    }

    @Test
    public void newerDownloadInFilesDirIsUsedOverAssets() throws Exception {
        // A downloaded 2026 file whose 23 March is no longer a holiday.
        CalYear year = CalendarDataCache.loadYear(context, 2026);
        // The downloaded file is the asset year with only this cell's holidays removed, so this
        // cell alone shows which source was read.
        CalCell cell = month(year, 3).getCalCells().get(22);
        cell.setFestDays(null);
        File dir = new File(context.getFilesDir(), "calendar_data");
        // mkdirs returns false when the directory already exists, so isDirectory keeps the
        // assertion true on a rerun.
        assertTrue(dir.mkdirs() || dir.isDirectory());
        try (FileOutputStream out = new FileOutputStream(new File(dir, "26"))) {
            // Saved as gzip-compressed Gson JSON under the name "26" for 2026, the form the loader
            // is expected to find.
            out.write(GzipUtils.compress(new Gson().toJson(year)));
        }
        // Drops the year loaded above so the next loadYear reads the sources again.
        CalendarDataCache.clearCache();

        // With useCache on only the assets are read.
        assertFalse(holidays(month(CalendarDataCache.loadYear(context, 2026), 3).getCalCells().get(22)).isEmpty());
        CalendarDataCache.clearCache();
        // Turning the cache flag off makes loadYear prefer the downloaded file, so the 23rd is now
        // empty.
        CalendarDataSources.useCache = false;
        assertTrue(holidays(month(CalendarDataCache.loadYear(context, 2026), 3).getCalCells().get(22)).isEmpty());
        CalendarDataCache.clearCache();
        // The repository's getCalYear picks up the same downloaded copy once the flag is off.
        assertTrue(holidays(month(new CalendarRepositoryImpl(context, new Gson()).getCalYear(2026).blockingGet(), 3)
                .getCalCells().get(22)).isEmpty());
    }
}
