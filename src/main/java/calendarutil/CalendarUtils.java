package calendarutil;

import java.util.Calendar;

/**
 * Calendar shortcuts.
 */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    /**
     * Now in the default zone, with two fields set: create(Calendar.YEAR, 1980, Calendar.MONTH, 0)
     * is the current day and time moved to January 1980.
     */
    public static Calendar create(int field1, int value1, int field2, int value2) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(field1, value1);
        calendar.set(field2, value2);
        return calendar;
    }

    public static Calendar createCalendar(int field1, int value1, int field2, int value2) {
        return create(field1, value1, field2, value2);
    }
}
