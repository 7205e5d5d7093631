/*
 * Handles a change to the festival image setting. It resets the static
 * CalendarPrefs.festivalImageSetting field, then posts a CalendarSettingsEvent keyed by "Calendar
 * Settings " plus the preference key.
 */
package settings;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;
import org.greenrobot.eventbus.EventBus;
import app.settings2.CalendarPrefs;

public class FestivalImageChangeListener implements Preference.OnPreferenceChangeListener {

    public FestivalImageChangeListener(CalendarSettingsFragment fragment) {}

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The reset happens before the event is posted, so any subscriber that reads the field
        // sees it already reset.
        CalendarPrefs.festivalImageSetting = "";
        EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + preference.getKey(), newValue.toString()));
        return true;
    }
}
