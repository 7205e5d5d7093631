package dateutils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats and parses dates of the server and of the screens. Server dates without an explicit
 * pattern use DEFAULT_PATTERN.
 */
public final class DateFormatHelper {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateFormatHelper() {
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Uses the locale of the context's configuration, so month and day names follow the app's
     * language.
     */
    public static String format(Context context, Date date, String pattern) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return new SimpleDateFormat(pattern, locale).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static Date parseDate(String text) {
        return parseDate(text, DEFAULT_PATTERN);
    }

    /**
     * Returns null when text does not match the pattern.
     */
    public static Date parseDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
