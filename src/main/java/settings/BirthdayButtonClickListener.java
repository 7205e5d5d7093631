/*
 * Handles a click on the birthday preference of the main settings screen by dispatching a
 * "Settings" / "Birthday Button Clicked" event through AppUtils. It then opens BirthdayDialog only
 * when the activity's birthday prefs are not enabled. The fragment is kept so the host activity is
 * looked up at click time.
 */
package settings;

import androidx.preference.Preference;

import app.core.AppUtils;

import app.settings.SettingsDismissListener;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import birthday.BirthdayDialog;

public class BirthdayButtonClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsPreferenceFragment fragment;

    public BirthdayButtonClickListener(
            SettingsPreferenceFragment settingsPreferenceFragment
    ) {
        this.fragment = settingsPreferenceFragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The cast requires the fragment to be hosted by SettingsActivity, or it throws
        // ClassCastException.
        SettingsActivity sa = ((SettingsActivity) fragment.requireActivity());

        AppUtils.dispatchEvent(
                sa,
                "Settings",
                "Birthday Button Clicked"
        );

        if (!sa.getBirthdayPrefs().enabled) {

            BirthdayDialog.show(
                    sa.context,
                    sa.getBirthdayPrefs(),
                    SettingsDismissListener.INSTANCE
            );

        }
        // The click counts as handled whether or not the dialog opened.
        return true;
    }
}
