/*
 * Sends a change to the Korean lunar dates setting out on the default EventBus as a
 * CalendarSettingsEvent, keyed by "Calendar Settings " plus the preference key. The fragment
 * argument is not kept.
 */
package settings;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;
import org.greenrobot.eventbus.EventBus;

public class KoreanLunarChangeListener implements Preference.OnPreferenceChangeListener {

    public KoreanLunarChangeListener(CalendarSettingsFragment fragment) {}

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + preference.getKey(), newValue.toString()));
        // Returning true lets the preference save the new value.
        return true;
    }
}
