/*
 * Formats and parses dates with SimpleDateFormat and moves dates by fixed 24-hour steps. It also
 * stores the user's birth date in AppPrefs as "yyyy-MM-dd" text under one key. saveDate writes
 * that text, or removes the key for the epoch. parseDate(Context) and getBirthday read it back
 * through parseDate(String), which returns null rather than failing. Each method builds its own
 * formatter, so the only state shared between calls is millisPerDay.
 */
package app.date;

import android.content.Context;

import app.prefs.AppPrefs;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * One 24-hour day in milliseconds: 60 × 60 × 24 × 1000 = 86,400,000.
     */
    public static Long millisPerDay = 60L * 60L * 24L * 1000L;

    static final String BIRTH_DATE_KEY = "userBirthDate";

    static final String BIRTH_DATE_FORMAT = "yyyy-MM-dd";

    /**
     * The pattern is applied in the device's default locale and time zone, so month and day names
     * follow the device.
     */
    public static String format2(Date date, String format) {
        DateFormat df2 = new SimpleDateFormat(format);
        return df2.format(date);
    }

    public static String formatWithLocale(Date date, String format, Locale locale) {
        DateFormat df2 = new SimpleDateFormat(format, locale);
        return df2.format(date);
    }

    /**
     * Both dates are reduced to their local calendar date, so 00:10 and 23:50 on the same local
     * day compare equal.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
        return fmt.format(date1).equals(fmt.format(date2));
    }

    public static boolean isDaysApart(Date date1, Date date2, int days) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat utc = new SimpleDateFormat("yyyyMMdd");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            // The round trip through "yyyyMMdd" drops the time of day, leaving UTC midnight of the local calendar date.
            date1 = utc.parse(fmt.format(date1));
            date2 = utc.parse(fmt.format(date2));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The product is computed as a long after unboxing, so large day counts do not overflow
        // int. Because both sides are UTC midnights, a daylight-saving change cannot add or remove
        // an hour. For example, local 1 and 3 March differ by 172,800,000 = 2 × 86,400,000, so
        // days = 2 gives true. A date2 earlier than date1 needs a negative days.
        return date2.getTime() - date1.getTime() == days * millisPerDay;
    }

    public static Date parseDate(String dateString, String format) {
        DateFormat df = new SimpleDateFormat(format);
        try {
            return df.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // If parsing fails, this returns the current time, not null as parseDate(String) does.
        return new Date();
    }

    public static Date previousDay(Date date) {
        // Subtracts exactly 24 hours, so across a daylight-saving change the local time of day
        // shifts by one hour.
        Date yesterday = new Date(date.getTime() - millisPerDay);
        return yesterday;
    }

    public static Date nextDay(Date date) {
        Date tmr = new Date(date.getTime() + millisPerDay);
        return tmr;
    }

    public static String format(Date date, String format) {
        return format2(date, format);
    }

    public static String formatDate(Date date, String format) {
        return format2(date, format);
    }

    /**
     * Parses a yyyy-MM-dd birth date; null when the text is empty or does not match.
     */
    public static Date parseDate(String birthDate) {
        if (birthDate == null || birthDate.isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(BIRTH_DATE_FORMAT, Locale.ENGLISH).parse(birthDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The user's saved birth date, or null when none is saved.
     */
    public static Date parseDate(Context context) {
        return parseDate(AppPrefs.getString(context, BIRTH_DATE_KEY));
    }

    public static Date getBirthday(Context context) {
        return parseDate(context);
    }

    /**
     * Saves the user's birth date, read back by getBirthday.
     */
    public static void saveDate(Context context, Date date) {
        // The epoch is what signing out saves: no birth date.
        if (date.getTime() == 0L) {
            AppPrefs.remove(context, BIRTH_DATE_KEY);
            return;
        }
        // The English locale is used both here and in parseDate(String), so the stored text always
        // parses back.
        AppPrefs.putString(context, BIRTH_DATE_KEY, new SimpleDateFormat(BIRTH_DATE_FORMAT, Locale.ENGLISH).format(date));
    }

}
