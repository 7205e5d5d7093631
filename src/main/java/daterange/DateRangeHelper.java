package daterange;

import android.content.Context;

import java.io.IOException;
import java.util.Calendar;

/**
 * The years the calendar has data for: its asset files are named by year - 2000 ("25" for 2025).
 */
public final class DateRangeHelper {

    private DateRangeHelper() {
    }

    /**
     * @return {first year, last year} of the shipped calendar data; the current year alone when none
     *     is found.
     */
    public static int[] yearRange(Context context) {
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        try {
            String[] names = context.getAssets().list("");
            if (names != null) {
                for (String name : names) {
                    if (name.matches("\\d{2}")) {
                        int year = 2000 + Integer.parseInt(name);
                        min = Math.min(min, year);
                        max = Math.max(max, year);
                    }
                }
            }
        } catch (IOException ignored) {
            // no assets: fall back to the current year
        }
        if (min > max) {
            int year = Calendar.getInstance().get(Calendar.YEAR);
            return new int[] {year, year};
        }
        return new int[] {min, max};
    }
}
