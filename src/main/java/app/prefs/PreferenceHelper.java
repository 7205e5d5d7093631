/*
 * Reads and writes string and long values in the app's private SharedPreferences file, which each
 * method opens again by the package name. Every write uses commit(), so each put or remove is
 * stored synchronously before the method returns.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper
{

    // All values live in the preference file named after the package
    public static String getPreference(final Context context, final String key)
    {
        SharedPreferences prefs = context.getSharedPreferences
                (context.getPackageName(), Context.MODE_PRIVATE);
        // A missing key reads as the empty string, not null, so a caller cannot tell an absent key
        // from a stored empty value.
        return prefs.getString(key, "");
    }


    public static void removePreference(final Context context, final String key)
    {
        SharedPreferences prefs = context.getSharedPreferences
                (context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().remove(key).commit();
    }


    public static void putLongPreference(final Context context, final String key, final long value)
    {
        SharedPreferences prefs = context.getSharedPreferences
                (context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putLong(key, value).commit();
    }


    public static void putStringPreference(final Context context, final String key, final String value)
    {
        SharedPreferences prefs = context.getSharedPreferences
                (context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putString(key, value).commit();
    }


}
