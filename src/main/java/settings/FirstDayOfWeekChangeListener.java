/*
 * Updates the first-day-of-week summary to the newly chosen entry and resets the static
 * CalendarPrefs.firstDayOfWeek field to -1. It then posts the change as a CalendarSettingsEvent.
 */
package settings;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;
import org.greenrobot.eventbus.EventBus;
import app.settings2.CalendarPrefs;

public class FirstDayOfWeekChangeListener implements Preference.OnPreferenceChangeListener {

    public final CalendarSettingsFragment fragment;

    public FirstDayOfWeekChangeListener(CalendarSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // newValue is used because the preference still holds the old value while this callback
        // runs. For example, a choice of "1" shows entries[0]. A value that is not a number from 1
        // to the entry count throws.
        CharSequence currentSummary = fragment.firstDayOfWeekPref.getEntries()[Integer.parseInt(newValue.toString()) - 1];
        fragment.firstDayOfWeekPref.setSummary(currentSummary);
        CalendarPrefs.firstDayOfWeek = -1;
        EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + preference.getKey(), newValue.toString()));

        return true;
    }
}
