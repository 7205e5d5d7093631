/*
 * Updates the layout orientation summary to the newly chosen entry and resets the static
 * CalendarPrefs.layoutOrientation field. It then posts the change as a CalendarSettingsEvent.
 */
package settings;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;
import org.greenrobot.eventbus.EventBus;
import app.settings2.CalendarPrefs;

public class LayoutOrientationChangeListener implements Preference.OnPreferenceChangeListener {

    public final CalendarSettingsFragment fragment;

    public LayoutOrientationChangeListener(CalendarSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The preference still holds its old value during this callback, so the summary index
        // comes from newValue minus 1. For example, "2" shows entries[1], and a non-numeric value
        // throws.
        CharSequence currentSummary = fragment.layoutOrientationPref.getEntries()[Integer.parseInt(newValue.toString()) - 1];
        fragment.layoutOrientationPref.setSummary(currentSummary);
        CalendarPrefs.layoutOrientation = "";
        EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + preference.getKey(), newValue.toString()));

        return true;
    }
}
