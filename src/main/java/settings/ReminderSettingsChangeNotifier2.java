/*
 * Posts each change of its preference to the default EventBus as a ReminderSettingsEvent labelled
 * "Reminder Settings " plus the key, with the new value as a string. It returns true so the value
 * is saved. The fragment argument is not kept.
 */
package settings;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.eventbus.ReminderSettingsEvent;

import org.greenrobot.eventbus.EventBus;

public class ReminderSettingsChangeNotifier2 implements Preference.OnPreferenceChangeListener {

    public ReminderSettingsChangeNotifier2(
            ReminderSettingsFragment reminderSettingsFragment
    ) {
    }

    @Override
    public boolean onPreferenceChange(
            Preference preference,
            Object newValue
    ) {

        EventBus.getDefault().post(
                new ReminderSettingsEvent(
                        "Reminder Settings " + preference.getKey(),
                        newValue.toString()
                )
        );
        return true;
    }
}
