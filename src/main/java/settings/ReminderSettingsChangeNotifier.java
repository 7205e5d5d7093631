package settings;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.eventbus.ReminderSettingsEvent;

import org.greenrobot.eventbus.EventBus;

public class ReminderSettingsChangeNotifier implements Preference.OnPreferenceChangeListener {
   public ReminderSettingsChangeNotifier(final ReminderSettingsFragment fragment) {
   }

   @Override
   public boolean onPreferenceChange(Preference preference, Object o) {
      // The label is the fixed prefix plus preference.l; returning true lets the preference keep
      // the value.
      EventBus.b().g(new ReminderSettingsEvent("Reminder Settings " + preference.l, o.toString()));
      return true;
   }
}
