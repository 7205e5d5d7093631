package app.almanac2;

import android.icu.util.ChineseCalendar;

import com.velrobex.almanac.base.CalculationTimeZoneUtil;
import com.velrobex.almanac.base.model.yunolunar.ZodiacChongSha;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The lunar-calendar core of the almanac. The lunar date comes from ICU's ChineseCalendar; the
 * solar terms from SolarTerms. Days are compared as dates of the calculation zone (UTC+8).
 */
public class DateInfoBase {

    /**
     * Per month, the year indices (1901 is 1) that end each column of jieDays, and the days of
     * month of the jie in that column, four years to a column. See SolarTerms.monthTables.
     */
    public static int[][] jieYearBounds;
    public static int[][] jieDays;
    /**
     * The same for the qi, the second term of each month.
     */
    public static int[][] qiYearBounds;
    public static int[][] qiDays;

    static {
        int[][][] jie = SolarTerms.monthTables(true);
        jieYearBounds = jie[0];
        jieDays = jie[1];
        int[][][] qi = SolarTerms.monthTables(false);
        qiYearBounds = qi[0];
        qiDays = qi[1];
    }

    /**
     * Hour deities 0 青龙, 1 明堂, 4 金匮, 5 天德, 7 玉堂 and 10 司命 make an auspicious (黄道)
     * hour.
     */
    private static final boolean[] GOOD_HOUR_DEITIES = {true, true, false, false, true, true,
            false, true, false, false, true, false};

    /**
     * Sha (煞) direction by branch: 申子辰 south, 寅午戌 north, 亥卯未 west, 巳酉丑 east
     * (compass 0 north, 2 east, 4 south, 6 west).
     */
    private static final int[] SHA_DIRECTIONS = {4, 2, 0, 6, 4, 2, 0, 6, 4, 2, 0, 6};

    public static TimeZone getTimeZone() {
        return CalculationTimeZoneUtil.getCalculationTimeZone();
    }

    /**
     * 1899-12-02, a 甲辰 day: day pillars count on from it, and month pillars count twelve a year
     * from its year (so that the 寅 month of 2026, a 丙 year, is 庚寅).
     */
    public static Calendar getBaseDate() {
        Calendar base = Calendar.getInstance(getTimeZone());
        base.clear();
        base.set(1899, Calendar.DECEMBER, 2);
        return base;
    }

    /**
     * The number of days between the two dates, whichever comes first; times of day are ignored.
     */
    public static long daysBetween(Calendar from, Calendar to) {
        return Math.abs(epochDay(to) - epochDay(from));
    }

    private static long epochDay(Calendar calendar) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        return Math.floorDiv(utc.getTimeInMillis(), 86400000L);
    }

    /**
     * {lunar year, lunar month, lunar day} of the date; the month is negative for a leap month.
     * The lunar year is the Gregorian year in which it begins.
     */
    public int[] getLunarDate(Calendar calendar) {
        ChineseCalendar chinese = new ChineseCalendar(android.icu.util.TimeZone.getTimeZone("GMT+08:00"));
        chinese.clear();
        chinese.setTimeInMillis(noonMillis(calendar));
        int month = chinese.get(ChineseCalendar.MONTH) + 1;
        return new int[]{chinese.get(ChineseCalendar.EXTENDED_YEAR) - 2637,
                chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? -month : month,
                chinese.get(ChineseCalendar.DAY_OF_MONTH)};
    }

    /**
     * Noon of the calendar's date in the calculation zone.
     */
    static long noonMillis(Calendar calendar) {
        Calendar noon = Calendar.getInstance(getTimeZone());
        noon.clear();
        noon.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 12, 0, 0);
        return noon.getTimeInMillis();
    }

    /**
     * Whether the hour deity (0 to 11, counted from 青龙) marks an auspicious hour.
     */
    public boolean isGoodHour(int hourDeityIndex) {
        return GOOD_HOUR_DEITIES[hourDeityIndex];
    }

    /**
     * The solar month of the date in the form CalendarDataTask's officer (建除) rule reads:
     * {2 * branch + 5, 0}, the branch being that of the month begun by the last jie (0 子 from
     * 大雪, 1 丑 from 小寒, 2 寅 from 立春 ...). Half the first value, rounded up, is the branch
     * plus three, the branch (卯) of 1901-01-01 from which that rule counts days.
     */
    public static int[] getLunarMonthInfo(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        Calendar day = Calendar.getInstance(getTimeZone());
        day.clear();
        day.set(year, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // Jie k (0 小寒 ... 11 大雪) starts branch (k + 1) % 12; before 小寒 it is still 子.
        int branch = 0;
        for (int k = 0; k < 12; k++) {
            if (!day.before(SolarTerms.date(year, k * 2))) {
                branch = (k + 1) % 12;
            }
        }
        return new int[]{2 * branch + 5, 0};
    }

    /**
     * The clash of the branch zhiIndex on a day of cycle dayGanZhiIndex in a year of cycle
     * yearGanZhiIndex: the opposite zodiac, the sui age in that year of those born in the day's
     * clashing gan-zhi (stem + 4, branch + 6), the sha direction and the two 三合 zodiacs.
     */
    public static ZodiacChongSha getZodiacChongSha(int zhiIndex, int yearGanZhiIndex, int dayGanZhiIndex) {
        int chongZodiac = (zhiIndex + 6) % 12;
        int clashGanZhiIndex = (dayGanZhiIndex + 54) % 60;
        int age = ((yearGanZhiIndex - clashGanZhiIndex) % 60 + 60) % 60 + 1;
        return new ZodiacChongSha(zhiIndex, chongZodiac, age, SHA_DIRECTIONS[zhiIndex],
                (zhiIndex + 4) % 12, (zhiIndex + 8) % 12);
    }
}
