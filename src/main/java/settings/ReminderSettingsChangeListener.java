package settings;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.eventbus.ReminderSettingsEvent;

import org.greenrobot.eventbus.EventBus;

public class ReminderSettingsChangeListener implements Preference.OnPreferenceChangeListener {
   public ReminderSettingsChangeListener(final ReminderSettingsFragment fragment) {
   }

   @Override
   public boolean onPreferenceChange(Preference preference, Object o) {
      // The label is the fixed prefix plus preference.getKey(); returning true lets the preference keep
      // the value.
      EventBus.getDefault().post(new ReminderSettingsEvent("Reminder Settings " + preference.getKey(), o.toString()));
      return true;
   }
}
