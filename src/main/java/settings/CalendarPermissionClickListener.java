/*
 * Toggles whether personal calendar events show an icon. If the setting is on, a click turns it
 * off. If it is off, it turns on only when READ_CALENDAR is already granted; otherwise the
 * permission is requested and PersonalEventsToggleListener receives the outcome. Each direct
 * change posts a CalendarSettingsEvent keyed by the fragment's showPersonalEventsIconPref, with
 * the new boolean as a string.
 */
package settings;

import androidx.core.content.ContextCompat;
import androidx.preference.Preference;

import app.settings2.CalendarPrefs;

import com.velrobex.yunocalendar.activity.CalendarSettingsActivity;
import com.velrobex.yunocalendar.activity.PersonalEventsToggleListener;
import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;

import org.greenrobot.eventbus.EventBus;

import permissions.PermissionHelper;

public class CalendarPermissionClickListener implements Preference.OnPreferenceClickListener {

    public final CalendarSettingsFragment fragment;

    public CalendarPermissionClickListener(
            CalendarSettingsFragment calendarSettingsFragment
    ) {
        this.fragment = calendarSettingsFragment;
    }


    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Turning the icon off needs no permission, so that case is checked first.
        if (CalendarPrefs.isEventIconShown(fragment.requireActivity())) {
            CalendarPrefs.setEventIconShown(
                    fragment.requireActivity(),
                    false
            );

            // false + "" gives "false", the same text form that change listeners send through
            // newValue.toString().
            EventBus.getDefault().post(
                    new CalendarSettingsEvent(
                            "Calendar Settings " + fragment.showPersonalEventsIconPref.getKey(),
                            false + ""
                    )
            );
        } else if (ContextCompat
                .checkSelfPermission(
                        fragment.requireActivity(),
                        "android.permission.READ_CALENDAR"
                ) == 0) {
            // Reached only when checkSelfPermission returned 0, which is
            // PackageManager.PERMISSION_GRANTED.
            CalendarPrefs.setEventIconShown(
                    fragment.requireActivity(),
                    true
            );
            EventBus.getDefault().post(
                    new CalendarSettingsEvent(
                            "Calendar Settings " + fragment.showPersonalEventsIconPref.getKey(),
                            true + ""
                    )
            );
        } else {
            // The cast requires CalendarSettingsActivity as host; this branch changes no setting
            // and posts no event itself.
            CalendarSettingsActivity calendarSettingsActivity = ((CalendarSettingsActivity) fragment.requireActivity());
            PermissionHelper.requestPermission(
                    calendarSettingsActivity,
                    new PersonalEventsToggleListener(
                            calendarSettingsActivity
                    )
            );
        }
        // All three branches report the click as handled.
        return true;
    }
}
