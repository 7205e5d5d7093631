package accounts;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import app.prefs.AppPrefs;
import model.CalendarAccount;

/**
 * The user's choice of device calendars, kept in the app's preferences per calendar id: whether
 * the calendar's events are shown and the colour picked for it. A calendar never chosen keeps the
 * device's visibility and its own colour.
 */
public final class CalendarAccountPrefs {

    /** Prefix of the boolean "events shown" key of a calendar id. */
    public static final String KEY_SHOWN = "calendar_account_shown_";

    /** Prefix of the int custom colour key of a calendar id; 0 or absent is none. */
    public static final String KEY_COLOR = "calendar_account_color_";

    private CalendarAccountPrefs() {
    }

    /**
     * Saves each account's selected flag and custom colour.
     */
    public static void save(Context context, List<CalendarAccount> accounts) {
        SharedPreferences.Editor editor = AppPrefs.get(context).edit();
        for (CalendarAccount account : accounts) {
            editor.putBoolean(KEY_SHOWN + account.id, account.selected);
            editor.putInt(KEY_COLOR + account.id, account.customColor);
        }
        editor.apply();
    }

    /**
     * Puts the saved choice onto accounts read from the device, in place, and returns them.
     */
    public static List<CalendarAccount> apply(Context context, List<CalendarAccount> accounts) {
        SharedPreferences prefs = AppPrefs.get(context);
        for (CalendarAccount account : accounts) {
            account.selected = prefs.getBoolean(KEY_SHOWN + account.id, account.selected);
            account.customColor = prefs.getInt(KEY_COLOR + account.id, account.customColor);
        }
        return accounts;
    }
}
