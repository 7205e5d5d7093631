/*
 * Posts every reminder settings change to EventBus as a ReminderSettingsEvent labelled "Reminder
 * Settings " plus the key, carrying the new value as text, and returns true so the change is
 * saved.
 */
package settings;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.eventbus.ReminderSettingsEvent;

import org.greenrobot.eventbus.EventBus;

import prefix.LogPrefixBuilder;

public class ReminderSettingsChangeListener2 implements Preference.OnPreferenceChangeListener {

    public ReminderSettingsChangeListener2(ReminderSettingsFragment fragment) {
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        EventBus.getDefault()
                .post(new ReminderSettingsEvent(LogPrefixBuilder.create("Reminder Settings ").append(preference.getKey()).toString(),
                        newValue.toString()));
        return true;
    }
}
