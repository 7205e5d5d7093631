package years;

import java.util.List;

/**
 * The years the app carries calendar data for.
 */
public final class CalendarYears {

    private CalendarYears() {
    }

    /**
     * The years of the calendar configuration (DataManager.getCalendarConfig), earliest first.
     */
    public static List<Integer> availableYears(String calendarConfig) {
        return YearListParser.parse(calendarConfig);
    }
}
