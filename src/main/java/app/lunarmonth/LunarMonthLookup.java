package app.lunarmonth;

import android.icu.util.ChineseCalendar;

/**
 * Lengths of lunar months, from ICU's ChineseCalendar.
 */
public final class LunarMonthLookup {

    private LunarMonthLookup() {
    }

    /**
     * The number of days (29 or 30) of the lunar month; the year is the Gregorian year in which
     * the lunar year begins, and a negative month is the leap month after that month.
     */
    public static int get(int lunarYear, int lunarMonth) {
        ChineseCalendar chinese = new ChineseCalendar(android.icu.util.TimeZone.getTimeZone("GMT+08:00"));
        chinese.clear();
        chinese.set(ChineseCalendar.EXTENDED_YEAR, lunarYear + 2637);
        chinese.set(ChineseCalendar.MONTH, Math.abs(lunarMonth) - 1);
        chinese.set(ChineseCalendar.IS_LEAP_MONTH, lunarMonth < 0 ? 1 : 0);
        chinese.set(ChineseCalendar.DAY_OF_MONTH, 1);
        return chinese.getActualMaximum(ChineseCalendar.DAY_OF_MONTH);
    }
}
