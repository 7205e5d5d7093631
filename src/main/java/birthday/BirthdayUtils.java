package birthday;

import android.content.Context;

import com.velrobex.colombiacalendar.R;

import java.text.DateFormat;

/**
 * Texts about the user's own birthday.
 */
public final class BirthdayUtils {

    private BirthdayUtils() {
    }

    /** The saved birthday as a long date, or the prompt to set it. */
    public static String getBirthdaySummary(Context context) {
        BirthdayPrefs prefs = BirthdayPrefs.load(context);
        if (!prefs.enabled) {
            return context.getString(R.string.my_birthday_not_set);
        }
        return DateFormat.getDateInstance(DateFormat.LONG).format(prefs.date);
    }
}
