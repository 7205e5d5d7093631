/*
 * Opens an editor on the shared preferences file that PreferenceManager names as the app's
 * default, using the given mode; the caller must commit or apply the edits.
 */
package app.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import android.preference.PreferenceManager;

public final class PreferencesEditors {
  public static SharedPreferences.Editor editPreferences(Context context, int mode) {
    String preferencesName = PreferenceManager.getDefaultSharedPreferencesName(context);
    SharedPreferences sharedPreferences = context.getSharedPreferences(preferencesName, mode);
    return sharedPreferences.edit();
  }
}
