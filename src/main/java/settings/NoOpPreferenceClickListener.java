/*
 * Swallows a preference click by returning true without acting; the fragment argument is not kept.
 */
package settings;

import androidx.preference.Preference;

public class NoOpPreferenceClickListener implements Preference.OnPreferenceClickListener {
   public NoOpPreferenceClickListener(final SettingsPreferenceFragment fragment) {
   }

   @Override
   public boolean onPreferenceClick(Preference preference) {
      return true;
   }
}
