package app.almanac2;

import com.velrobex.almanac.base.CalculationTimeZoneUtil;

import java.util.Calendar;

/**
 * Dates of the 24 solar terms, found where the sun's apparent longitude reaches each multiple of
 * 15 degrees (Meeus, Astronomical Algorithms, ch. 25, low accuracy: about 0.01 degree, a quarter
 * of an hour). Term 0 is 小寒 (285 degrees) early in January, 1 is 大寒, 2 is 立春 and so on; even
 * terms are the jie that start the solar months, odd ones the qi. Dates are in the calculation
 * zone (UTC+8).
 */
public final class SolarTerms {

    public static final int FIRST_YEAR = 1900;
    public static final int LAST_YEAR = 2100;

    private SolarTerms() {
    }

    /**
     * The sun's apparent longitude in degrees (0 to 360) at the given Julian day.
     */
    static double apparentLongitude(double julianDay) {
        double t = (julianDay - 2451545.0) / 36525.0;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        double lambda = l0 + c - 0.00569 - 0.00478 * Math.sin(omega);
        return ((lambda % 360) + 360) % 360;
    }

    /**
     * The Julian day at which term (0 to 23) of the year falls.
     */
    static double julianDay(int year, int term) {
        double target = (285 + 15 * term) % 360;
        // 1 January at 0h UT, then the mean days from there to the term (小寒 is near 5 January).
        double jd = 367.0 * year - (7 * year) / 4 + 31 + 1721013.5 + 5 + 15.22 * term;
        for (int i = 0; i < 6; i++) {
            double delta = ((target - apparentLongitude(jd)) % 360 + 540) % 360 - 180;
            jd += delta * 365.2422 / 360;
        }
        return jd;
    }

    /**
     * The date of the term in the calculation zone, at 00:00 of that day.
     */
    public static Calendar date(int year, int term) {
        long millis = Math.round((julianDay(year, term) - 2440587.5) * 86400000.0);
        Calendar calendar = Calendar.getInstance(CalculationTimeZoneUtil.getCalculationTimeZone());
        calendar.setTimeInMillis(millis);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * 24 days of the year (1 to 366) per year from FIRST_YEAR to LAST_YEAR, term 0 first.
     */
    public static Integer[] dayOfYearTable() {
        Integer[] table = new Integer[(LAST_YEAR - FIRST_YEAR + 1) * 24];
        for (int year = FIRST_YEAR; year <= LAST_YEAR; year++) {
            for (int term = 0; term < 24; term++) {
                table[(year - FIRST_YEAR) * 24 + term] = date(year, term).get(Calendar.DAY_OF_YEAR);
            }
        }
        return table;
    }

    /**
     * Run-length tables of one kind of term per month (jie: even terms, qi: odd), indexed by month
     * 0 to 11 and year index (1901 is 1). bounds[month][c] ends column c; within it the day of
     * month of year index y is days[month][y % 4 + 4 * c]. Returns {bounds, days}.
     */
    public static int[][][] monthTables(boolean jie) {
        int[][] bounds = new int[12][];
        int[][] days = new int[12][];
        for (int month = 0; month < 12; month++) {
            int term = month * 2 + (jie ? 0 : 1);
            int[] boundList = new int[LAST_YEAR - 1900 + 2];
            int[] dayList = new int[(LAST_YEAR - 1900 + 2) * 4];
            int columns = 0;
            int[] column = {-1, -1, -1, -1};
            for (int index = 1; index <= LAST_YEAR - 1900; index++) {
                int day = date(1900 + index, term).get(Calendar.DATE);
                int slot = index % 4;
                if (column[slot] != -1 && column[slot] != day) {
                    // This year breaks the column's four-year pattern: close it here.
                    boundList[columns] = index;
                    System.arraycopy(column, 0, dayList, columns * 4, 4);
                    columns++;
                    column = new int[]{-1, -1, -1, -1};
                }
                column[slot] = day;
            }
            boundList[columns] = Integer.MAX_VALUE;
            System.arraycopy(column, 0, dayList, columns * 4, 4);
            columns++;
            bounds[month] = java.util.Arrays.copyOf(boundList, columns);
            days[month] = java.util.Arrays.copyOf(dayList, columns * 4);
        }
        return new int[][][]{bounds, days};
    }
}
