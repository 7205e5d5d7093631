/*
 * Static helpers that read or write one value in a context's default SharedPreferences. Each put
 * builds its own editor and applies a single change, and each set method only forwards to the
 * matching put.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * Key-value settings of the app, kept in the default SharedPreferences, the same file the settings
 * screens write. Missing keys read as null, 0 or the given default. Writes are applied
 * asynchronously.
 */
public final class AppPrefs {

    private AppPrefs() {
    }

    /**
     * Looked up on every call; every helper that takes a Context reaches the preferences through
     * here.
     */
    public static SharedPreferences get(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getString(Context context, String key) {
        return getString(get(context), key);
    }

    /**
     * This overload lets callers that already hold a SharedPreferences skip the lookup. A key
     * stored as another type makes getString throw ClassCastException.
     */
    public static String getString(SharedPreferences preferences, String key) {
        return preferences.getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        putString(get(context), key, value);
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        // apply() returns before the disk write. A read that follows in the same process already
        // sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public static void setString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return get(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    /**
     * A stored 0 and a missing key read the same, so callers cannot tell them apart.
     */
    public static int getInt(Context context, String key) {
        return get(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    public static void setInt(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static long getLong(Context context, String key) {
        return get(context).getLong(key, 0L);
    }

    public static void putLong(Context context, String key, long value) {
        get(context).edit().putLong(key, value).apply();
    }

    public static void setLong(Context context, String key, long value) {
        putLong(context, key, value);
    }

    public static void remove(Context context, String key) {
        get(context).edit().remove(key).apply();
    }
}
