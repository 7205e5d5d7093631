package app.calendar.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import android.preference.PreferenceManager;

import com.velrobex.colombiacalendar.R;

import java.lang.ref.WeakReference;

public class ThemeUtils {

    public static void applyTheme(String themeName) {

        // Any name other than "light" or "dark", including "default", takes the else branch below.
        int mode = 1; // MODE_NIGHT_NO

        if(themeName.equalsIgnoreCase("light")) {
            mode = 1; // MODE_NIGHT_NO
        } else if (themeName.equalsIgnoreCase("dark")) {
            mode = 2; // MODE_NIGHT_YES
        }
        else {

            // On Android P and later the mode follows the system setting. Older versions get auto
            // battery.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
                mode = -1; // MODE_NIGHT_FOLLOW_SYSTEM
            }
            else {
                mode = 3; // MODE_NIGHT_AUTO_BATTERY
            }
        }

        // Store the new default night mode and re-apply it to every live delegate
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(mode);

    }

    public static String getThemeName(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences(
                PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
        // Returns "default" when the preference is unset, which applyTheme treats as neither light
        // nor dark.
        return sharedPref.getString(context.getString(R.string.key_pref_settings_screen_theme), "default");
    }

    public static boolean isDarkTheme(Context context) {
        String themeName = getThemeName(context);
        // Only the stored name "dark" counts. A system-driven dark mode still returns false.
        return themeName.equalsIgnoreCase("dark");
    }


    /**
     * The theme's primary colour, the colour of things that have none of their own.
     */
    public static int getThemeColor(Context context) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)) {
            return value.data;
        }
        return 0xFF3F51B5;
    }

    /**
     * The colour of an item with no colour of its own, as getThemeColor.
     */
    public static int getDefaultColor(Context context) {
        return getThemeColor(context);
    }
}
