/*
 * Rebuilds the summary of the fragment's days-to-remind multi-select when its selection changes,
 * then posts a ReminderSettingsEvent with the key and the new value. Each selected value is a
 * string index into the preference's entries array. The values are parsed, sorted numerically and
 * joined as labels with ", ".
 */
package settings;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.eventbus.ReminderSettingsEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class ReminderDaysChangeListener2 implements Preference.OnPreferenceChangeListener {

    public final ReminderSettingsFragment fragment;

    public ReminderDaysChangeListener2(
            ReminderSettingsFragment reminderSettingsFragment
    ) {
        this.fragment = reminderSettingsFragment;
    }

    @Override
    public boolean onPreferenceChange(
            Preference preference,
            Object newValue
    ) {

        int pref_days_to_remind_normal = ReminderSettingsFragment.DEFAULT_OFFSET;


        // The cast requires the new value to be a HashSet; a non-numeric element makes
        // Integer.valueOf throw NumberFormatException.
        HashSet<String> selections = (HashSet<String>) newValue;
        ArrayList<String> stringArray = new ArrayList<>(selections);

        ArrayList<Integer> intArray = new ArrayList<>();

        for (int i = 0; i < stringArray.size(); i++) {
            intArray.add(Integer.valueOf(stringArray.get(i)));
        }
        // The values are sorted as numbers, so 2 comes before 10; as strings, "10" would sort
        // first.
        Collections.sort(intArray);

        String summary = "";
        for (int i = 0; i < intArray.size(); i++) {

            // Each value is used directly as an index into the entries of daysToRemindPref.
            summary = summary + ", " + fragment.daysToRemindPref.getEntries()[
                    intArray.get(i)
            ];
        }

        //Remove unwanted comma
        if (summary.contains(",")) {
            // Each label was prefixed with ", ", so removing two characters drops only the leading
            // separator. For example, {"3","0"} gives ", entries[0], entries[3]" and then
            // "entries[0], entries[3]". An empty selection stays "".
            summary = summary.substring(
                    2,
                    summary.length()
            );
        }
        fragment.daysToRemindPref.setSummary(summary);
        EventBus.getDefault().post(
                new ReminderSettingsEvent(
                        "Reminder Settings " + preference.getKey(),
                        newValue.toString()
                )
        );
        // Returning true lets the preference store the new set.
        return true;
    }
}
