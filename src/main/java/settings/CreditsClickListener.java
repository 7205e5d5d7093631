/*
 * Shows the credits text in a message dialog titled with the credits string when the preference is
 * tapped, then logs the view as a settings event.
 */
package settings;

import androidx.preference.Preference;

import app.core.AppUtils;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

public class CreditsClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsPreferenceFragment fragment;

    public CreditsClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity settingsActivity = (SettingsActivity) fragment.requireActivity();
        // The dialog is shown before the event is logged, and both use the same SettingsActivity
        // taken from the fragment.
        settingsActivity.showMessageDialog(settingsActivity.getString(R.string.credits), "Credits to Alex M. for images.");
        AppUtils.dispatchEvent(settingsActivity, "Settings", "View Credits");
        return true;
    }
}
