/*
 * Writes one boolean preference under the key string resolved from a resource ID, committing
 * synchronously and ignoring commit's success flag.
 */
package app.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceWriter {

  public static void writeBoolean(Context context, int key, SharedPreferences.Editor preferencesEditor, boolean value) {
    String string = context.getString(key);
    preferencesEditor.putBoolean(string, value)
      .commit();
  }
}
