/*
 * Routes a click on the preference it is attached to into the ad-removal flow of the settings view
 * model's navigator; the settings fragment attaches it to the remove-ads preference. The global
 * ads mode decides whether an options dialog or a purchase comes first.
 */
package settings;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsView;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;

import ads.ui.AdsPolicy;
import billing.RemoveAdsOptionsListener;
import billing.RemoveAdsPurchaseListener;

public class CalendarDataDownloadClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsPreferenceFragment fragment;

    public CalendarDataDownloadClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The host activity must be a SettingsActivity, and requireActivity throws
        // IllegalStateException when the fragment is detached.
        SettingsViewModel model = ((SettingsActivity) fragment.requireActivity()).getViewModel();
        // Every mode except NO shows the options dialog, while NO starts the purchase directly.
        // When the navigator is null, nothing opens.
        if (AdsPolicy.mode != AdsPolicy.AdsMode.NO) {
            SettingsView view = model.navigator;
            if (view != null) {
                view.showRemoveAdsDialog(new RemoveAdsOptionsListener(model));
            }
        } else {
            SettingsView view = model.navigator;
            if (view != null) {
                view.startRemoveAdsPurchase(false, new RemoveAdsPurchaseListener(model));
            }
        }

        // Returning true marks the click as handled.
        return true;
    }
}
