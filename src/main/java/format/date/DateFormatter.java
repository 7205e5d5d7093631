package format.date;

import android.content.Context;

import org.joda.time.DateTime;

import app.settings2.LanguagePrefs;
import dateutils.DateFormatHelper;

public class DateFormatter {

    /**
     * d MMM yyyy, e.g. 10 JAN 2018; d日M月yyyy年 for Chinese
     */
    public static String formatDayMonthYear(Context context, DateTime dateTime) {
        String language = LanguagePrefs.getPreferredLanguage(context);
        String format = "d MMM yyyy";
        // Any tag containing "zh", such as "zh-TW", gets the Chinese pattern.
        if (language.contains("zh")) {
            format = "d日M月yyyy年";
        }
        // Upper-casing turns month names into forms like "10 JAN 2018".
        return DateFormatHelper.format(context, dateTime.toDate(), format).toUpperCase();
    }

    /**
     * d MMM yyyy, e.g. 10 JAN 2018; yyyy年 M月 d日 for Chinese
     */
    public static String formatYearMonthDay(Context context, DateTime dateTime) {
        String language = LanguagePrefs.getPreferredLanguage(context);
        // Non-Chinese output is the same as formatDayMonthYear. Only the Chinese order differs.
        String format = "d MMM yyyy";
        if (language.contains("zh")) {
            format = "yyyy年 M月 d日";
        }
        return DateFormatHelper.format(context, dateTime.toDate(), format).toUpperCase();
    }

    /**
     * Format a DateTime into a single time string
     * @param is24HourFormat whether to use the 24 hour format or not
     */
    public static String formatTime(Context context, DateTime dateTime, boolean is24HourFormat) {
        // For example, 21:05 gives "21:05", or "9:05 PM" in English. Upper-casing also affects the
        // AM/PM marker.
        if (is24HourFormat) {
            return DateFormatHelper.format(context, dateTime.toDate(), "H:mm").toUpperCase();
        } else {
            return DateFormatHelper.format(context, dateTime.toDate(), "h:mm a").toUpperCase();
        }
    }
}
