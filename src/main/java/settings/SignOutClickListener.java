/*
 * On click, asks for confirmation rather than signing out at once. It shows the host
 * SettingsActivity's alert dialog with the sign-out title and message and OK and Cancel labels,
 * passing a SettingsDialogClickListener built with code 4 and a null second listener. Returning
 * true marks the click handled, and the host must be a SettingsActivity or the cast throws.
 */
package settings;

import androidx.preference.Preference;

import app.settings.SettingsDialogClickListener;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

public class SignOutClickListener implements Preference.OnPreferenceClickListener {
   public final SettingsPreferenceFragment fragment;

   public SignOutClickListener(final SettingsPreferenceFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public boolean onPreferenceClick(Preference preference) {
      SettingsActivity activity = (SettingsActivity)this.fragment.requireActivity();
      activity.showAlertDialog(activity.getString(R.string.account_screen_sign_out_prompt_title), activity.getString(R.string.account_screen_sign_out_prompt_message), activity.getString(android.R.string.ok), activity.getString(android.R.string.cancel), new SettingsDialogClickListener(activity, 4), null);
      return true;
   }
}
