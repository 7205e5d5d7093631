/*
 * Sends a tap on the account preference to one of two screens based on login state. A logged-in
 * user gets AccountActivity and anyone else gets the login screen. The hosting fragment's activity
 * must be a SettingsActivity, or the cast at click time throws.
 */
package settings;

import android.content.Intent;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.revamp.ui.account.AccountActivity;
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

public class AccountClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsPreferenceFragment fragment;

    public AccountClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity settingsActivity = (SettingsActivity) fragment.requireActivity();
        // Login state is checked on every tap, not stored, so a login finished elsewhere takes
        // effect on the next tap.
        if(settingsActivity.isLoggedIn(settingsActivity.context)) {
            settingsActivity.startActivity(new Intent(settingsActivity, AccountActivity.class));
        } else {
            LoginActivity.Companion.start(settingsActivity);
        }
        // Returning true tells the preference framework the click was handled.
        return true;
    }
}
