/*
 * Opens ReminderSettingsActivity from the main settings screen, after first dispatching a
 * "Settings" / "Reminder Settings" event through AppUtils.
 */
package settings;

import android.content.Intent;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.activity.ReminderSettingsActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import app.core.AppUtils;

public class ReminderSettingsOpenListener implements Preference.OnPreferenceClickListener {

    public final SettingsPreferenceFragment fragment;

    public ReminderSettingsOpenListener(
            SettingsPreferenceFragment settingsPreferenceFragment
    ) {
        this.fragment = settingsPreferenceFragment;
    }


    @Override
    public boolean onPreferenceClick(Preference preference) {

        // The cast requires a SettingsActivity host; its context field is used to build the
        // Intent.
        SettingsActivity sa = ((SettingsActivity) fragment.requireActivity());
        AppUtils.dispatchEvent(
                sa,
                "Settings",
                "Reminder Settings"
        );
        sa.startActivity(
                new Intent(
                        sa.context,
                        ReminderSettingsActivity.class
                )
        );
        // Returning true marks the click as handled, so no further default click handling runs.
        return true;
    }
}
