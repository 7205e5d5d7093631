/*
 * On click, starts a purchase flow through the navigator of the activity's SettingsViewModel. This
 * happens only when AdsPolicy.mode is not NO and the navigator is set; otherwise the click does
 * nothing. The click is always reported as handled.
 */
package settings;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsView;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;

import ads.ui.AdsPolicy;

import app.settings.PurchaseCallback;

public class SettingsModelClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsPreferenceFragment fragment;

    public SettingsModelClickListener(
            SettingsPreferenceFragment settingsPreferenceFragment
    ) {
        this.fragment = settingsPreferenceFragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {

        // The cast requires a SettingsActivity host.
        final SettingsViewModel viewModel = ((SettingsActivity) fragment.requireActivity()).getViewModel();
        if (AdsPolicy.mode != AdsPolicy.AdsMode.NO) {
            SettingsView settingsView = viewModel.navigator;
            // If the navigator is null, the purchase is skipped and no error is raised.
            if (settingsView != null) {
                settingsView.launchPurchase(
                        new PurchaseCallback(viewModel)
                );
            }
        }
        return true;
    }
}
