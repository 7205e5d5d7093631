/*
 * Sends a change to the show-current-month-on-start setting out on the default EventBus as a
 * CalendarSettingsEvent, keyed by "Calendar Settings " plus the preference key. The fragment
 * argument is ignored.
 */
package settings;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;
import org.greenrobot.eventbus.EventBus;

public class ShowCurrentMonthChangeListener implements Preference.OnPreferenceChangeListener {

    public ShowCurrentMonthChangeListener(CalendarSettingsFragment fragment) {}

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + preference.getKey(), newValue.toString()));
        // Returning true lets the preference save the new value.
        return true;
    }
}
