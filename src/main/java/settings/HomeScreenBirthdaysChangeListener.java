/*
 * When the upcoming-birthdays switch changes, this resets HomeScreenPrefs.upcomingBirthdaysValue
 * and posts a HomeScreenSettingsEvent with the key and new value on the default EventBus.
 * Returning true lets the change be stored.
 */
package settings;

import androidx.preference.Preference;

import app.settings2.HomeScreenPrefs;
import com.velrobex.yunocalendar.eventbus.HomeScreenSettingsEvent;

public class HomeScreenBirthdaysChangeListener implements Preference.OnPreferenceChangeListener {

    public HomeScreenBirthdaysChangeListener(HomeScreenSettingsFragment owner) {
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        HomeScreenPrefs.upcomingBirthdaysValue = "";
        org.greenrobot.eventbus.EventBus.getDefault().post(new HomeScreenSettingsEvent("Home Screen Settings " + preference.getKey(), newValue.toString()));
        return true;
    }
}
