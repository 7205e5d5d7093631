/*
 * Builds the reminder settings screen from R.xml.reminder_preference, then removes a number of
 * preferences so they stay in the XML but are not shown. It turns the stored selections of three
 * multi-select day lists into readable summaries. Finally it attaches a change or click listener
 * to each remaining preference it uses. Listeners that receive this fragment read its public
 * fields back to update summaries.
 */
package settings;

import android.os.Bundle;

import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;

import com.velrobex.colombiacalendar.R;

import java.util.ArrayList;
import java.util.Collections;

public class ReminderSettingsFragment extends PreferenceFragmentCompat {

    /**
     * Assigned to a local by ReminderDaysChangeListener2.
     */
    public static final int DEFAULT_OFFSET = 0;

    /**
     * Kept so ReminderTimeClickListener can update its summary after a time is picked.
     */
    public Preference reminderTimePref;
    public MultiSelectListPreference regionsPref;
    public MultiSelectListPreference daysToRemindNotesPref;
    public MultiSelectListPreference daysToRemindBirthdaysPref;
    /**
     * ReminderDaysChangeListener2 reads its entries to turn selected indexes into labels.
     */
    public MultiSelectListPreference daysToRemindPref;

    @Override
    public void onCreatePreferences(
            Bundle savedInstanceState,
            String rootKey
    ) {
        // This must run before any findPreference call, which would otherwise find nothing.
        addPreferencesFromResource(R.xml.reminder_preference);

        // The preference is looked up before it is removed, so the field keeps the object and it
        // can still get a listener.
        reminderTimePref = findPreference(getString(R.string.key_pref_reminder_time));

        //Add reminder time preference
        PreferenceCategory category = (PreferenceCategory) findPreference(getString(R.string.key_pref_reminder_category_holidays_festival));
        // Despite the comment above, this removes the preference from the category; the object
        // stays in reminderTimePref.
        category.removePreference(reminderTimePref);


        //Add regions preference
        regionsPref = (MultiSelectListPreference) findPreference(getString(R.string.key_pref_reminder_regions_of_interest));

        // The holidays preference gets the summary variant without regions, matching the removal
        // of regionsPref just below.
        Preference regionsPreference = findPreference(getString(R.string.key_pref_reminder_holidays));
        regionsPreference.setSummary(regionsPreference.getContext().getString(
                R.string.pref_reminder_holidays_summary_without_regions
        ));

        PreferenceCategory category2 = (PreferenceCategory) findPreference(getString(R.string.key_pref_reminder_category_holidays_festival));
        // regionsPref is removed from the screen even though the field keeps the object.
        category2.removePreference(regionsPref);

        //Add muslim festivals preference
        PreferenceCategory category3 = (PreferenceCategory) findPreference(getString(R.string.key_pref_reminder_category_holidays_festival));
        // Each removal looks the category up again by the same key; if that key were missing,
        // findPreference would return null and this call would throw NullPointerException.
        category3.removePreference(findPreference(getString(R.string.key_pref_reminder_muslim_festivals)));

        PreferenceCategory category4 = (PreferenceCategory) findPreference(getString(R.string.key_pref_reminder_category_holidays_festival));
        category4.removePreference(findPreference(getString(R.string.key_pref_reminder_buddhist_taoist_festivals)));

        PreferenceCategory category5 = (PreferenceCategory) findPreference(getString(R.string.key_pref_reminder_category_holidays_festival));
        category5.removePreference(findPreference(getString(R.string.key_pref_reminder_chinese_first_n_fifteen)));

        // Chinese lunar download category goes to the preference screen itself
        getPreferenceScreen().removePreference(findPreference(getString(R.string.key_pref_reminder_chinese_lunar_download_category)));


        PreferenceCategory category7 = (PreferenceCategory) findPreference(getString(R.string.key_pref_reminder_category_holidays_festival));
        category7.removePreference(findPreference(getString(R.string.key_pref_reminder_korean_festivals)));

        PreferenceCategory category8 = (PreferenceCategory) findPreference(getString(R.string.key_pref_reminder_category_holidays_festival));
        category8.removePreference(findPreference(getString(R.string.key_pref_reminder_hindu_festivals)));

        PreferenceCategory category9 = (PreferenceCategory) findPreference(getString(R.string.key_pref_reminder_category_holidays_festival));
        category9.removePreference(findPreference(getString(R.string.key_pref_reminder_sikh_festivals)));

        PreferenceCategory category10 = (PreferenceCategory) findPreference(getString(R.string.key_pref_reminder_category_holidays_festival));
        category10.removePreference(findPreference(getString(R.string.key_pref_reminder_tamil_festivals)));

        // The stored values are strings holding indexes into this preference's entries array.
        daysToRemindNotesPref = (MultiSelectListPreference) findPreference(getString(R.string.key_pref_reminder_days_to_remind_notes));

        //Set multi list preference summary to the selection

        ArrayList<String> stringArray = new ArrayList<>(daysToRemindNotesPref.getValues());

        // getValues() returns a set with no set order, so the values are parsed to ints and sorted
        // before they are turned into labels.
        ArrayList<Integer> intArray = new ArrayList<>();

        for (int j = 0; j < stringArray.size(); j++) {
            // A non-numeric stored value throws NumberFormatException here.
            intArray.add(Integer.valueOf(stringArray.get(j)));
        }

        Collections.sort(intArray);


        String remindNotesSummary = "";

        String preSum = "";
        for (int i = 0; i < intArray.size(); i++) {

            // An index at or past the entries length is skipped, so stale stored values are left
            // out of the summary and do not throw.
            if (intArray.get(i)
                    < daysToRemindNotesPref.getEntries().length) {
                preSum = preSum + ", " + daysToRemindNotesPref.getEntries()[
                        intArray.get(i)
                        ];
            }

        }
        remindNotesSummary = preSum;

        //Remove unwanted comma
        if (remindNotesSummary.contains(",")) {
            // Each kept label starts with ", ", so dropping two characters removes only the
            // leading one. For example, stored {"1","0"} gives ", entries[0], entries[1]" and then
            // "entries[0], entries[1]". If no label was kept, the string is empty and is left as
            // is.
            remindNotesSummary = remindNotesSummary.substring(
                    2,
                    remindNotesSummary.length()
            );
        }
        daysToRemindNotesPref.setSummary(remindNotesSummary);


        //Multi list preference for birthdays

        daysToRemindBirthdaysPref = (MultiSelectListPreference) findPreference(getString(R.string.key_pref_reminder_days_to_remind_birthdays));

        // The birthday list follows the same parse, sort, bound-check and join steps as the notes
        // list.
        ArrayList<String> birthdayStringArray = new ArrayList<>(daysToRemindBirthdaysPref.getValues());

        ArrayList<Integer> birthdayIntArray = new ArrayList<>();

        for (int i = 0; i < birthdayStringArray.size(); i++) {
            birthdayIntArray.add(Integer.valueOf(birthdayStringArray.get(i)));
        }

        Collections.sort(birthdayIntArray);


        //Set multi list preference summary to the selection

        String birthdaysSummary = "";

        for (int i = 0; i < birthdayIntArray.size(); i++) {

            // Out-of-range indexes are skipped here as well.
            if (birthdayIntArray.get(i)
                    < daysToRemindBirthdaysPref.getEntries().length) {
                birthdaysSummary = birthdaysSummary + ", " + daysToRemindBirthdaysPref.getEntries()[
                        birthdayIntArray.get(i)
                        ];
            }

        }

        //Remove unwanted comma
        if (birthdaysSummary.contains(",")) {
            birthdaysSummary = birthdaysSummary.substring(
                    2,
                    birthdaysSummary.length()
            );
        }
        daysToRemindBirthdaysPref.setSummary(birthdaysSummary);

        //Remind days

        daysToRemindPref = (MultiSelectListPreference) findPreference(getString(R.string.key_pref_reminder_days_to_remind));

        // The third list uses the same steps; ReminderDaysChangeListener2 rebuilds this summary
        // later with the same join.
        ArrayList<String> daysStringArray = new ArrayList<>(daysToRemindPref.getValues());

        ArrayList<Integer> daysIntArray = new ArrayList<>();

        for (int i = 0; i < daysStringArray.size(); i++) {
            daysIntArray.add(Integer.valueOf(daysStringArray.get(i)));
        }

        Collections.sort(daysIntArray);


        //Set multi list preference summary to the selection

        String daysSummary = "";

        for (int i = 0; i < daysIntArray.size(); i++) {

            if (daysIntArray.get(i)
                    < daysToRemindPref.getEntries().length) {
                daysSummary = daysSummary + ", " + daysToRemindPref.getEntries()[
                        daysIntArray.get(i)
                        ];
            }
        }


        //Remove unwanted comma
        if (daysSummary.contains(",")) {
            daysSummary = daysSummary.substring(
                    2,
                    daysSummary.length()
            );
        }
        // Only the initial summary is set here; later changes are summarised by the listener
        // attached below.
        daysToRemindPref.setSummary(daysSummary);

        //Listeners

        //Reminder on/off switch
        Preference reminderOnOffSwitch = findPreference(getString(R.string.key_pref_reminder_on_off));
        // From here on, each preference that stays on the screen gets its own listener, built with
        // this fragment.
        reminderOnOffSwitch.setOnPreferenceChangeListener(new ReminderSettingsChangeRelay(this));

        //Notes enabled by default switch
        Preference firstDayOfWeekPref = findPreference(getString(R.string.key_pref_reminder_notes_enabled_by_default));
        firstDayOfWeekPref.setOnPreferenceChangeListener(new ReminderSettingsChangeNotifier(this));

        Preference quickRemindPref = findPreference(getString(R.string.key_pref_reminder_days_to_remind_notes));
        quickRemindPref.setOnPreferenceChangeListener(new ReminderDaysChangeListener(this));

        Preference birthdaysOnOffSwitch = findPreference(getString(R.string.key_pref_reminder_birthdays));
        birthdaysOnOffSwitch.setOnPreferenceChangeListener(new ReminderSettingsChangeListener2(this));

        Preference birthdayDaysSwitch = findPreference(getString(R.string.key_pref_reminder_days_to_remind_birthdays));
        birthdayDaysSwitch.setOnPreferenceChangeListener(new ReminderDaysChangeListenerTwo(this));

        Preference remindDaysSwitch = findPreference(getString(R.string.key_pref_reminder_days_to_remind));
        // This listener reads daysToRemindPref, so it is attached only after that field is
        // assigned above.
        remindDaysSwitch.setOnPreferenceChangeListener(new ReminderDaysChangeListener2(this));

        // The click listener is attached even though reminderTimePref was removed from its
        // category earlier.
        reminderTimePref.setOnPreferenceClickListener(new ReminderTimeClickListener(this));

        Preference holidayPref = findPreference(getString(R.string.key_pref_reminder_holidays));
        // The holidays preference only forwards its changes as events; it clears no other state.
        holidayPref.setOnPreferenceChangeListener(new ReminderSettingsChangeNotifier2(this));

        Preference christianFestivalPref = findPreference(getString(R.string.key_pref_reminder_christian_festivals));
        christianFestivalPref.setOnPreferenceChangeListener(new ReminderSettingsChangeListener(this));
    }
}
