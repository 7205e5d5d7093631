/*
 * Reports each change of a calendar settings preference on EventBus as a CalendarSettingsEvent
 * labelled "Calendar Settings " plus the preference key, carrying the new value as text.
 */
package settings;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;

import org.greenrobot.eventbus.EventBus;

import prefix.LogPrefixBuilder;

public class CalendarSettingsChangeListenerOne implements Preference.OnPreferenceChangeListener {

    public CalendarSettingsChangeListenerOne(CalendarSettingsFragment fragment) {
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        EventBus.getDefault()
                .post(new CalendarSettingsEvent(LogPrefixBuilder.create("Calendar Settings ").append(preference.getKey()).toString(),
                        newValue.toString()));
        // Returning true lets the preference store the new value.
        return true;
    }
}
