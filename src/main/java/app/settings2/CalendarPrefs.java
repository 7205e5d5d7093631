/*
 * Serves calendar display settings from static fields. Each getter reads its preference only while
 * its field is still empty (or -1 for the first day of the week). Booleans are stored as "t" or
 * "f", and later calls are answered from the field alone. A changed preference therefore shows
 * only after its field is reset to "" or -1. That is why the fields are public, and why
 * setEventIconShown clears its own field.
 */
package app.settings2;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.velrobex.colombiacalendar.R;

import app.prefs.AppPrefs;

public class CalendarPrefs {

    public static String layoutOrientation = "";
    public static String noteIconSetting = "";
    public static String birthdayIconSetting = "";
    public static String eventIconSetting = "";
    public static String festivalImageSetting = "";
    public static String moonPhaseSetting = "";
    public static String holidayHighlightSetting = "";
    public static int firstDayOfWeek = -1;
    /** The home calendar's last selected day, cleared when its selection ends. */
    public static String lastSelection = "";

    public static int getFirstDayOfWeek(Context context) {
        // -1 means the value has not been loaded yet.
        if (firstDayOfWeek!=-1) return firstDayOfWeek;

        SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
        // The preference is kept as a string. Text that is not an integer makes parseInt throw
        // NumberFormatException.
        firstDayOfWeek = Integer.parseInt(prefs.getString(context.getString(R.string.key_pref_calendar_first_day_of_week), context.getString(R.string.pref_calendar_first_day_of_week_default)));
        return firstDayOfWeek;
    }

    public static boolean isHolidayHighlighted(Context context) {
        if (TextUtils.isEmpty(holidayHighlightSetting)) {
            SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
            holidayHighlightSetting = prefs.getBoolean(context.getString(R.string.key_pref_calendar_highlight_school_holidays), true) ? "t" : "f";
        }
        // Any cached value other than "f" counts as on.
        return !holidayHighlightSetting.equalsIgnoreCase("f");
    }

    public static boolean isBirthdayIconShown(Context context) {
        if (TextUtils.isEmpty(birthdayIconSetting)) {
            SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
            birthdayIconSetting = prefs.getBoolean(context.getString(R.string.key_pref_calendar_show_birthday_icon), true) ? "t" : "f";
        }
        return !birthdayIconSetting.equalsIgnoreCase("f");
    }

    public static boolean isEventIconShown(Context context) {
        if (TextUtils.isEmpty(eventIconSetting)) {
            boolean iconShown = AppPrefs.getBoolean(context, "SHOW_CALENDAR_CELL_EVENT_ICON_DATA_KEY", true);
            // The READ_CALENDAR permission is checked only when the value is loaded. A permission
            // revoked later leaves a cached "t" in place until the field is reset.
            boolean permissionGranted = (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED);
            eventIconSetting = (iconShown && permissionGranted) ? "t" : "f";
        }
        // Unlike most getters here, this is true only for "t".
        return eventIconSetting.equalsIgnoreCase("t");
    }

    public static boolean isFestivalImageShown(Context context) {
        if (TextUtils.isEmpty(festivalImageSetting)) {
            SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
            festivalImageSetting = prefs.getBoolean(context.getString(R.string.key_pref_calendar_show_festival_image), true) ? "t" : "f";
        }
        return !festivalImageSetting.equalsIgnoreCase("f");
    }

    public static boolean isMoonPhaseShown(Context context) {
        if (TextUtils.isEmpty(moonPhaseSetting)) {
            SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
            // The default comes from a bool resource rather than being fixed to true.
            moonPhaseSetting = prefs.getBoolean(context.getString(R.string.key_pref_calendar_show_moon_phase),
                    context.getResources().getBoolean(R.bool.pref_calendar_show_moon_phase_default)) ? "t" : "f";
        }

        return moonPhaseSetting.equalsIgnoreCase("t");
    }

    public static boolean isNoteIconShown(Context context) {
        if (TextUtils.isEmpty(noteIconSetting)) {
            SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
            noteIconSetting = prefs.getBoolean(context.getString(R.string.key_pref_calendar_show_note_icon), true) ? "t" : "f";
        }
        return !noteIconSetting.equalsIgnoreCase("f");
    }

    public static boolean isLayoutOrientationNotOne(Context context) {
        if (TextUtils.isEmpty(layoutOrientation)) {
            SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
            layoutOrientation = prefs.getString(context.getString(R.string.key_pref_calendar_layout_orientation), context.getString(R.string.pref_calendar_orientation_values_default));
        }
        // True for any stored value other than "1"; the default comes from a string resource.
        return !layoutOrientation.equals("1");
    }

    public static void setEventIconShown(Context context, boolean eventIconShown) {
        boolean permissionGranted = (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED);
        // Without READ_CALENDAR the stored value is false whatever the caller asked for.
        AppPrefs.putBoolean(context, "SHOW_CALENDAR_CELL_EVENT_ICON_DATA_KEY", permissionGranted && eventIconShown);
        // The field must be cleared before the call below; otherwise isEventIconShown would return
        // the old cached value instead of reloading it.
        eventIconSetting = "";
        isEventIconShown(context);
    }

}
