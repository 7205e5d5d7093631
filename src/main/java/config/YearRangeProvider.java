package config;

import android.content.Context;

import app.calendar.CalendarDataSources;

/**
 * The years the calendar can show: those with a year data file, bundled or downloaded.
 */
public final class YearRangeProvider {

    private YearRangeProvider() {
    }

    /**
     * {first year, last year} with calendar data, or the current year twice when there is none.
     */
    public static int[] getYearRange(Context context) {
        int first = 0;
        int last = 0;
        for (int year = 2000; year < 2100; year++) {
            if (CalendarDataSources.existsInStorage(context, String.valueOf(year - 2000))) {
                first = first == 0 ? year : first;
                last = year;
            }
        }
        if (first == 0) {
            first = last = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        }
        return new int[]{first, last};
    }
}
