/*
 * When the featured-exhibition switch changes, this posts a HomeScreenSettingsEvent with "Home
 * Screen Settings " plus the key and the new value as text, then returns true so the value is
 * kept.
 */
package settings;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.eventbus.HomeScreenSettingsEvent;

public class HomeScreenExhibitionChangeListener implements Preference.OnPreferenceChangeListener {

    public HomeScreenExhibitionChangeListener(HomeScreenSettingsFragment owner) {
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new HomeScreenSettingsEvent("Home Screen Settings " + preference.getKey(), newValue.toString()));
        return true;
    }
}
