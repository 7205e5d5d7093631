/*
 * The same as HomeScreenSettingChangeListener except that it resets
 * HomeScreenPrefs.upcomingPersonalEventsValue. It then posts a HomeScreenSettingsEvent with the
 * "Home Screen Settings " prefix and the new value as a string.
 */
package settings;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.eventbus.HomeScreenSettingsEvent;
import org.greenrobot.eventbus.EventBus;
import app.settings2.HomeScreenPrefs;

public class HomeScreenSettingChangeListener2 implements Preference.OnPreferenceChangeListener {

    public HomeScreenSettingChangeListener2(HomeScreenSettingsFragment fragment) {}

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        HomeScreenPrefs.upcomingPersonalEventsValue = "";
        EventBus.getDefault().post(new HomeScreenSettingsEvent("Home Screen Settings " + preference.getKey(), newValue.toString()));
        return true;
    }
}
