/*
 * Opens the earn-ad-free-days screen through the settings view model's navigator; the settings
 * fragment wires it to the earn-ad-free-days preference.
 */
package settings;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsView;

public class CalendarDataRefreshClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsPreferenceFragment fragment;

    public CalendarDataRefreshClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsView view = ((SettingsActivity) fragment.requireActivity()).getViewModel().navigator;
        // With no navigator, the click is still consumed and nothing happens.
        if (view != null) {
            view.showEarnAdFreeDays();
        }

        return true;
    }
}
