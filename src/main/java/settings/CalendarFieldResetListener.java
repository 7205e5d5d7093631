/*
 * On any change to its preference, this listener clears CalendarPrefs.moonPhaseSetting to an empty
 * string. It then posts a CalendarSettingsEvent on the default EventBus with the preference key
 * and the new value. The fragment argument is not kept.
 */
package settings;

import androidx.preference.Preference;

import app.settings2.CalendarPrefs;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;

import org.greenrobot.eventbus.EventBus;

public class CalendarFieldResetListener implements Preference.OnPreferenceChangeListener {

    public CalendarFieldResetListener(CalendarSettingsFragment calendarSettingsFragment) {

    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        CalendarPrefs.moonPhaseSetting = "";
        // The event label is "Calendar Settings " plus the key; newValue must be non-null for
        // toString().
        EventBus.getDefault().post(
                new CalendarSettingsEvent(
                        "Calendar Settings " + preference.getKey(),
                        newValue.toString()
                )
        );

        // Returning true lets the preference store the new value.
        return true;
    }
}
