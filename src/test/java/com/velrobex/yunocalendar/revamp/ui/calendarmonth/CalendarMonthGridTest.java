package com.velrobex.yunocalendar.revamp.ui.calendarmonth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalYear;
import com.velrobex.colombiacalendar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.calendar.CalendarDataCache;
import app.calendarcell.MoonPhase;
import app.model.CalendarCellItem;

/**
 * The month grid as the calendar builds it from a shipped year file: the weekday labels in the
 * first-day-of-week order, the padding before the 1st, the days and their holidays; and the moon
 * phase of a day's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CalendarMonthGridTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        CalendarDataCache.clearCache();
    }

    private static List<CalCell> days(List<CalendarCellItem> cells) {
        List<CalCell> days = new ArrayList<>();
        for (CalendarCellItem item : cells) {
            if (item.calCell.getDay() > 0) {
                days.add(item.calCell);
            }
        }
        return days;
    }

    @Test
    public void januaryTwentyTwentySixStartsOnThursdayWithItsHolidays() {
        CalYear year = CalendarDataCache.loadYear(context, 2026);
        // Monday first: labels Mon..Sun, then Mon-Wed empty before Thursday 1 January 2026.
        List<CalendarCellItem> cells = CalendarMonthViewModel.buildCells(CalendarMonthViewModel.findMonth(year, 1), Calendar.MONDAY);
        assertEquals(Calendar.MONDAY, cells.get(0).calCell.getDayOfWeek());
        assertEquals(Calendar.SUNDAY, cells.get(6).calCell.getDayOfWeek());
        assertEquals(CalCell.VIEW_TYPE_WEEKDAY_LABEL, cells.get(0).calCell.getType());
        for (int i = 7; i < 10; i++) {
            assertEquals(CalCell.VIEW_TYPE_EMPTY, cells.get(i).calCell.getType());
        }
        assertEquals(1, cells.get(10).calCell.getDay());
        assertEquals(Calendar.THURSDAY, cells.get(10).calCell.getDayOfWeek());
        assertEquals(0, cells.size() % 7);

        List<CalCell> days = days(cells);
        assertEquals(31, days.size());
        // New Year's Day (1st) and Epiphany, moved to Monday the 12th, are the month's holidays.
        assertEquals(CalCell.VIEW_TYPE_SINGLE_FESTIVE_DAY, days.get(0).getType());
        assertEquals("New Year's Day", days.get(0).getFestDays().get(0).getFestLabels().get(0).getTitle());
        assertEquals(CalCell.VIEW_TYPE_SINGLE_FESTIVE_DAY, days.get(11).getType());
        assertEquals(CalCell.VIEW_TYPE_SATURDAY, days.get(2).getType());
        assertEquals(CalCell.VIEW_TYPE_SUNDAY, days.get(3).getType());

        // Sunday first: Sun..Sat, four empty cells before Thursday.
        List<CalendarCellItem> sundayFirst = CalendarMonthViewModel.buildCells(CalendarMonthViewModel.findMonth(year, 1), Calendar.SUNDAY);
        assertEquals(Calendar.SUNDAY, sundayFirst.get(0).calCell.getDayOfWeek());
        assertEquals(1, sundayFirst.get(11).calCell.getDay());
    }

    @Test
    public void februaryTwentyTwentySevenFillsFourWeeksOnMondayFirst() {
        CalYear year = CalendarDataCache.loadYear(context, 2027);
        // 1 February 2027 is a Monday and the month has 28 days: the labels and exactly four weeks.
        List<CalendarCellItem> cells = CalendarMonthViewModel.buildCells(CalendarMonthViewModel.findMonth(year, 2), Calendar.MONDAY);
        assertEquals(7 + 28, cells.size());
        assertEquals(1, cells.get(7).calCell.getDay());
        assertEquals(28, days(cells).size());
    }

    @Test
    public void moonPhasesOfJanuaryTwentyTwentySix() {
        String[] names = context.getResources().getStringArray(R.array.moon_phase_names);
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2026, Calendar.JANUARY, 3);
        assertEquals(names[4], MoonPhase.describe(context, day));
        day.set(2026, Calendar.JANUARY, 10);
        assertEquals(names[6], MoonPhase.describe(context, day));
        day.set(2026, Calendar.JANUARY, 18);
        assertEquals(names[0], MoonPhase.describe(context, day));
        day.set(2026, Calendar.JANUARY, 26);
        assertEquals(names[2], MoonPhase.describe(context, day));
        assertTrue(MoonPhase.age(day) < MoonPhase.SYNODIC_MONTH);
    }
}
