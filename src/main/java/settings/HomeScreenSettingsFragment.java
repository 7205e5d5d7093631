/*
 * Builds the home-screen preference screen from XML and gives each of its five switches its own
 * change listener, each created with this fragment. The switches are found by key strings only
 * after the XML has been added. Each key must therefore exist in home_screen_preference; otherwise
 * findPreference returns null and attaching the listener fails.
 */
package settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import com.velrobex.colombiacalendar.R;

import util.PreferenceUtils;

public class HomeScreenSettingsFragment extends PreferenceFragmentCompat {

    public SwitchPreference upcomingNotesPref;
    public SwitchPreference upcomingPersonalEventsPref;
    public SwitchPreference upcomingFestivalsPref;
    public SwitchPreference upcomingBirthdaysPref;
    public SwitchPreference featuredExhibitionPref;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.home_screen_preference);
        upcomingNotesPref = (SwitchPreference) findPreference(getString(R.string.key_pref_home_screen_show_upcoming_notes));
        upcomingPersonalEventsPref = (SwitchPreference) findPreference(getString(R.string.key_pref_home_screen_show_upcoming_personal_events));
        upcomingFestivalsPref = (SwitchPreference) findPreference(getString(R.string.key_pref_home_screen_show_upcoming_festivals));
        upcomingBirthdaysPref = (SwitchPreference) findPreference(getString(R.string.key_pref_home_screen_show_upcoming_birthdays));
        featuredExhibitionPref = (SwitchPreference) findPreference(getString(R.string.key_pref_home_screen_show_featured_exhibition));
        // Only the featured-exhibition switch goes through PreferenceUtils.checkPreference, and
        // this happens before any listener is attached.
        PreferenceUtils.checkPreference(featuredExhibitionPref);

        // Listeners are attached only after every lookup, so a missing key fails here rather than
        // at the lookup itself.
        upcomingNotesPref.setOnPreferenceChangeListener(new HomeScreenSettingChangeListener(HomeScreenSettingsFragment.this));
        upcomingPersonalEventsPref.setOnPreferenceChangeListener(new HomeScreenSettingChangeListener2(HomeScreenSettingsFragment.this));
        upcomingFestivalsPref.setOnPreferenceChangeListener(new HomeScreenSettingChangeListener3(HomeScreenSettingsFragment.this));
        upcomingBirthdaysPref.setOnPreferenceChangeListener(new HomeScreenBirthdaysChangeListener(HomeScreenSettingsFragment.this));
        featuredExhibitionPref.setOnPreferenceChangeListener(new HomeScreenExhibitionChangeListener(HomeScreenSettingsFragment.this));
    }
}
