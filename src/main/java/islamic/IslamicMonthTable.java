package islamic;

import android.icu.util.Calendar;
import android.icu.util.IslamicCalendar;
import android.icu.util.TimeZone;

/**
 * The first days of the Umm al-Qura months from 1 Muharram 1356 AH (14 March 1937) to the last
 * month of 1600 AH, as Julian day numbers less 2,400,000, in order. Entry i is lunation 16261 + i
 * (12 per year, counted from 1 Muharram 1 AH), the numbering AzanViewModel.updateHijriDate reads
 * back. The days come from the Umm al-Qura calendar of the platform's ICU.
 */
public final class IslamicMonthTable {

    private static final int FIRST_YEAR = 1356;
    private static final int LAST_YEAR = 1600;

    public static final double[] monthStartDays = buildMonthStartDays();

    private IslamicMonthTable() {
    }

    private static double[] buildMonthStartDays() {
        IslamicCalendar calendar = new IslamicCalendar(TimeZone.GMT_ZONE);
        calendar.setCalculationType(IslamicCalendar.CalculationType.ISLAMIC_UMALQURA);
        double[] days = new double[(LAST_YEAR - FIRST_YEAR + 1) * 12];
        for (int i = 0; i < days.length; i++) {
            calendar.clear();
            calendar.set(FIRST_YEAR + i / 12, i % 12, 1);
            days[i] = calendar.get(Calendar.JULIAN_DAY) - 2400000;
        }
        return days;
    }
}
