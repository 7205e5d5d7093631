/*
 * Serves four home-screen toggles: upcoming birthdays, festivals, notes and personal events. Each
 * toggle is read once from the default SharedPreferences with a default of true and kept as "t" or
 * "f". Later calls are answered from that field until it is reset to "".
 */
package app.settings2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velrobex.colombiacalendar.R;

public class HomeScreenPrefs {

    public static String upcomingNotesValue = "";
    public static String upcomingPersonalEventsValue = "";
    public static String upcomingFestivalsValue = "";
    public static String upcomingBirthdaysValue = "";

    public static boolean showUpcomingBirthdays(Context context) {
        // For example, a first call that reads false stores "f" and returns false. Later calls
        // keep returning false even if the preference changes, until the field is cleared.
        if (TextUtils.isEmpty(upcomingBirthdaysValue)) {
            SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
            upcomingBirthdaysValue = prefs.getBoolean(context.getString(R.string.key_pref_home_screen_show_upcoming_birthdays), true) ? "t" : "f";
        }
        // Only "t" counts as on, in any letter case.
        return upcomingBirthdaysValue.equalsIgnoreCase("t");
    }

    public static boolean showUpcomingFestivals(Context context) {
        if (TextUtils.isEmpty(upcomingFestivalsValue)) {
            SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
            upcomingFestivalsValue = prefs.getBoolean(context.getString(R.string.key_pref_home_screen_show_upcoming_festivals), true) ? "t" : "f";
        }
        return upcomingFestivalsValue.equalsIgnoreCase("t");
    }

    public static boolean showUpcomingNotes(Context context) {
        if (TextUtils.isEmpty(upcomingNotesValue)) {
            SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
            upcomingNotesValue = prefs.getBoolean(context.getString(R.string.key_pref_home_screen_show_upcoming_notes), true) ? "t" : "f";
        }
        return upcomingNotesValue.equalsIgnoreCase("t");
    }

    public static boolean showUpcomingPersonalEvents(Context context) {
        if (TextUtils.isEmpty(upcomingPersonalEventsValue)) {
            SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
            upcomingPersonalEventsValue = prefs.getBoolean(context.getString(R.string.key_pref_home_screen_show_upcoming_personal_events), true) ? "t" : "f";
        }
        return upcomingPersonalEventsValue.equalsIgnoreCase("t");
    }

}
