/*
 * Turns the multi-select of days for note reminders into a readable summary on the fragment's
 * notes reminder preference, then reports the change on EventBus as a ReminderSettingsEvent. Each
 * selected value is an index string into that preference's entries.
 */
package settings;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.eventbus.ReminderSettingsEvent;

import org.greenrobot.eventbus.EventBus;

import prefix.LogPrefixBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class ReminderDaysChangeListener implements Preference.OnPreferenceChangeListener {

    public final ReminderSettingsFragment fragment;

    public ReminderDaysChangeListener(ReminderSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The cast expects a HashSet of strings, as a multi-select list delivers. Each string must
        // parse as an int and be a valid entries index.
        HashSet<String> selectedValues = (HashSet<String>) newValue;
        ArrayList<String> values = new ArrayList<>(selectedValues);
        ArrayList<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            indexes.add(Integer.valueOf(values.get(i)));
        }
        // The sort is numeric, so "10" follows "2" and the summary lists entries in their entries
        // order.
        Collections.sort(indexes);
        // Builds ", first, second, ..." from the entries of the selected indexes
        String summary = "";
        for (int i = 0; i < indexes.size(); i++) {
            summary = new StringBuilder().append(summary).append(", ")
                    .append(fragment.daysToRemindNotesPref.getEntries()[indexes.get(i).intValue()]).toString();
        }
        // Drops the leading ", ": for indexes [0, 3] the built ", A, D" becomes "A, D". An empty
        // selection leaves "" as is.
        String trimmedSummary = summary.contains(",") ? summary.substring(2, summary.length()) : summary;
        fragment.daysToRemindNotesPref.setSummary(trimmedSummary);
        EventBus.getDefault()
                .post(new ReminderSettingsEvent(LogPrefixBuilder.create("Reminder Settings ").append(preference.getKey()).toString(),
                        newValue.toString()));

        return true;
    }
}
