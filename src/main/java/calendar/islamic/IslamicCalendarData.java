/*
 * Static lookup data for a hijri calendar: twelve month names plus six tables of month lengths,
 * and each one is exposed under two public names that point at the same array.
 */
package calendar.islamic;

public class IslamicCalendarData {

    /**
     * Twelve month names in hijri order, indexed 0 to 11.
     */
    public static final String[] MONTH_NAMES = {
            "Muharam",
            "Safar",
            "Rabiulawal",
            "Rabiulakhir",
            "Jamadilawal",
            "Jamadilakhir",
            "Rejab",
            "Syaaban",
            "Ramadan",
            "Syawal",
            "Zulkaedah",
            "Zulhijjah"
    };

    /**
     * In each table the leading entries are 29 or 30 and the last entry is smaller. B, D, E and G
     * have 13 entries while C and F have 14, so code that walks a table must use its length rather
     * than assume twelve.
     */
    public static final int[] MONTH_DAYS_B = {
            30, 29, 30,
            29, 29, 30,
            29, 30, 30,
            29, 30, 30, 19
    };
    public static final int[] MONTH_DAYS_C = {
            29, 30, 29,
            30, 29, 29,
            30, 29, 30,
            29, 30, 30, 30, 1
    };
    public static final int[] MONTH_DAYS_D = {
            29, 30, 29,
            30, 29, 29,
            30, 29, 29,
            30, 30, 30, 12
    };
    public static final int[] MONTH_DAYS_E = {
            29, 30, 30,
            29, 30, 29,
            29, 30, 29,
            29, 30, 30, 23
    };
    public static final int[] MONTH_DAYS_F = {
            29, 30, 30,
            30, 29, 30,
            29, 29, 30,
            29, 29, 30, 30, 4
    };
    public static final int[] MONTH_DAYS_G = {
            30, 29, 30,
            29, 30, 29,
            30, 30, 30,
            29, 30, 29, 15
    };

    /**
     * The names and tables under the names the azan screen reads: the month-length table of each
     * Gregorian year 2015 to 2020 (B to G), starting at the hijri month that 1 January falls in.
     */
    public static final String[] monthNames = MONTH_NAMES;
    /**
     * These names refer to the same array objects as the uppercase constants, so writing an
     * element through either name changes what both of them return.
     */
    public static final int[] monthLengths2015 = MONTH_DAYS_B;
    public static final int[] monthLengths2016 = MONTH_DAYS_C;
    public static final int[] monthLengths2017 = MONTH_DAYS_D;
    public static final int[] monthLengths2018 = MONTH_DAYS_E;
    public static final int[] monthLengths2019 = MONTH_DAYS_F;
    public static final int[] monthLengths2020 = MONTH_DAYS_G;
}
