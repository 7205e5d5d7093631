/*
 * Starts an update check by hand from the settings screen. The tap is logged, the activity's
 * loading state is shown, and the check goes to VersionCheckUtil with an AppUpdateCallback bound
 * to the same activity.
 */
package settings;

import androidx.preference.Preference;

import app.settings.AppUpdateCallback;
import app.core.AppUtils;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import app.calendar.util.VersionCheckUtil;

public class AppVersionClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsPreferenceFragment fragment;

    public AppVersionClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity settingsActivity = (SettingsActivity) fragment.requireActivity();
        AppUtils.dispatchEvent(settingsActivity, "Settings", "Pressed App Version");
        // Loading is shown before the check starts so it covers the whole check; this listener
        // never hides it again.
        settingsActivity.showLoading();
        VersionCheckUtil.checkForUpdate(settingsActivity.context, true, new AppUpdateCallback(settingsActivity));
        return true;
    }
}
