/*
 * Forwards each change of its preference to the default EventBus as a CalendarSettingsEvent
 * labelled "Calendar Settings " plus the key, with the new value as a string, and then accepts the
 * change. Unlike the reset listeners, it clears no CalendarPrefs field. The fragment argument is
 * not kept.
 */
package settings;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;

import org.greenrobot.eventbus.EventBus;

public class CalendarSettingsChangeNotifier implements Preference.OnPreferenceChangeListener {

    public CalendarSettingsChangeNotifier(CalendarSettingsFragment calendarSettingsFragment) {

    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        EventBus.getDefault().post(
                new CalendarSettingsEvent(
                        "Calendar Settings " + preference.getKey(),
                        newValue.toString()
                )
        );
        return true;
    }
}
