package eventstore;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import markerday.DayMarkers;

/**
 * The markers of a CompactCalendarView grouped by month ("year_month" keys) and then by day, as
 * they are collected; showOn hands them all to the view, which draws a dot per marker.
 */
public class MapOptions {

    /** Month key to that month's days. */
    public final Map<String, List<DayMarkers>> eventsByMonth = new HashMap<>();

    /** Scratch calendar for computing keys and days. */
    public final Calendar eventsCalendar = Calendar.getInstance();

    public final CompactCalendarView calendarView;

    public MapOptions(CompactCalendarView calendarView) {
        this.calendarView = calendarView;
    }

    public String keyForCalendar(Calendar calendar) {
        return calendar.get(Calendar.YEAR) + "_" + calendar.get(Calendar.MONTH);
    }

    /**
     * The markers already collected for the day of time, or null when it has none yet.
     */
    public DayMarkers findDayMarkers(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        List<DayMarkers> month = eventsByMonth.get(keyForCalendar(day));
        if (month == null) {
            return null;
        }
        Calendar other = Calendar.getInstance();
        for (DayMarkers dayMarkers : month) {
            other.setTimeInMillis(dayMarkers.timeInMillis);
            if (other.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                    && other.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                return dayMarkers;
            }
        }
        return null;
    }

    /**
     * Adds every collected marker to the calendar view.
     */
    public void showOn(CompactCalendarView view) {
        List<com.github.sundeepk.compactcalendarview.domain.Event> all = new ArrayList<>();
        for (List<DayMarkers> month : eventsByMonth.values()) {
            for (DayMarkers day : month) {
                all.addAll(day.markers);
            }
        }
        view.addEvents(all);
    }
}
