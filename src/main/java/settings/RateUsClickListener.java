/*
 * Shows the rating prompt from settings right away, not after any usage count. It builds an
 * AppRaterHelper from an AppRaterConfig of three integers and a RatingCallback bound to the
 * activity, shows it, then logs the tap.
 */
package settings;

import androidx.preference.Preference;

import app.settings.RatingCallback;
import app.core.AppUtils;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import rater.AppRaterConfig;
import rater.AppRaterHelper;

public class RateUsClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsPreferenceFragment fragment;

    public RateUsClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity settingsActivity = (SettingsActivity) fragment.requireActivity();
        // A new helper is built on every tap, so nothing carries over between taps.
        AppRaterHelper appRaterHelper = new AppRaterHelper(settingsActivity.context, new AppRaterConfig(5, 8,
                5, new RatingCallback(settingsActivity)));
        appRaterHelper.show(settingsActivity.context);
        AppUtils.dispatchEvent(settingsActivity, "Settings", "Pressed Rate Us");
        return true;
    }
}
