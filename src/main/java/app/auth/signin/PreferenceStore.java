/*
 * Removes keys from, or stores long values in, the private shared-preferences file named after the
 * app package. SignInHelper reads this same file.
 */
package app.auth.signin;

import android.content.Context;

public class PreferenceStore {

    public static void clearPreference(Context context, String key) {
        // commit writes synchronously, so the change is stored when the method returns; its
        // boolean result is ignored.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit()
                .remove(key)
                .commit();
    }

    public static void saveLongPreference(Context context, String key, long value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit()
                .putLong(key, value)
                .commit();
    }

}
