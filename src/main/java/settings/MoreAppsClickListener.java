/*
 * On click, sends a "Settings" / "Pressed More Apps" event through AppUtils.dispatchEvent, then
 * starts PromoAppActivity from the host activity's context, returning true to mark the click
 * handled. The host must be a SettingsActivity, or the cast throws ClassCastException.
 */
package settings;

import android.content.Intent;

import androidx.preference.Preference;

import app.core.AppUtils;

import com.velrobex.promoapp.PromoAppActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

public class MoreAppsClickListener implements Preference.OnPreferenceClickListener {
   public final SettingsPreferenceFragment fragment;

   public MoreAppsClickListener(final SettingsPreferenceFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public boolean onPreferenceClick(Preference preference) {
      SettingsActivity activity = (SettingsActivity)this.fragment.requireActivity();
      AppUtils.dispatchEvent(activity, "Settings", "Pressed More Apps");
      activity.startActivity(new Intent(activity.context, PromoAppActivity.class));
      return true;
   }
}
