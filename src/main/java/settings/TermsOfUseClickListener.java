/*
 * Handles the terms-of-use click: it logs a Settings event, then opens the terms through
 * AppLinkUtil with the settings activity's context, returning true to mark the click handled.
 */
package settings;

import androidx.preference.Preference;

import app.calendar.util.AppLinkUtil;
import app.core.AppUtils;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

public class TermsOfUseClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsPreferenceFragment owner;
    public TermsOfUseClickListener(SettingsPreferenceFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The owner's host activity must be a SettingsActivity, or this cast throws.
        SettingsActivity settingsBaseActivity = (SettingsActivity) owner.requireActivity();
        AppUtils.dispatchEvent(settingsBaseActivity, "Settings", "Pressed Terms Of Use");
        AppLinkUtil.showTermsOfUse(settingsBaseActivity.context);
        return true;
    }
}
