package util;

import androidx.preference.TwoStatePreference;

/**
 * Helpers for the preference screens.
 */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    /**
     * Shows a switch in the state stored under its key (on when nothing is stored yet), so that it
     * matches what the screens that read the key see.
     */
    public static void checkPreference(TwoStatePreference preference) {
        if (preference == null || preference.getSharedPreferences() == null) {
            return;
        }
        preference.setChecked(preference.getSharedPreferences().getBoolean(preference.getKey(), true));
    }
}
