/*
 * Robolectric tests that open three settings screens, change one preference the way the UI would,
 * and then check the result: the stored value read back through the prefs helpers, or the alarm
 * the reminder screen schedules. Each test builds its activity with setup(), takes the preference
 * fragment placed in android.R.id.content, and tears the activity down at the end. A change goes
 * through the preference's change listener before it is stored, so a listener that rejects the
 * value leaves the old one in place.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;

import androidx.preference.ListPreference;
import androidx.preference.SwitchPreference;

import app.settings2.CalendarPrefs;
import app.settings2.HomeScreenPrefs;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.activity.CalendarSettingsActivity;
import com.velrobex.yunocalendar.activity.HomeScreenSettingsActivity;
import com.velrobex.yunocalendar.activity.ReminderSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/**
 * A change made on a settings screen is stored and read back where the calendar and the home tab
 * read it (CalendarPrefs, HomeScreenPrefs); a reminder option changed sets the next check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingsScreensTest {

    /**
     * The prefs helpers read through this application context, so they see what the screens stored
     * while running in the same Robolectric application.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Does what picking a value in the list dialog does: asks the change listener, then stores it.
     */
    private static void pick(ListPreference preference, String value) {
        // If the screen's listener rejects the value, setValue is skipped and the stored value
        // stays as it was.
        if (preference.callChangeListener(value)) {
            preference.setValue(value);
        }
    }

    @Test
    public void firstDayOfWeek_isStoredAndReadByTheCalendar() {
        ActivityController<CalendarSettingsActivity> controller = Robolectric.buildActivity(CalendarSettingsActivity.class).setup();
        // The screen is expected to put its fragment in android.R.id.content; the cast fails if a
        // fragment of another type sits there.
        CalendarSettingsFragment fragment = (CalendarSettingsFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(android.R.id.content);

        // Monday is the value before any change, so reading Sunday afterwards shows that the pick
        // below was written.
        assertEquals(Calendar.MONDAY, CalendarPrefs.getFirstDayOfWeek(context));

        // "1" is the stored value for Sunday, and Calendar.SUNDAY equals 1.
        pick(fragment.firstDayOfWeekPref, "1");

        assertEquals(Calendar.SUNDAY, CalendarPrefs.getFirstDayOfWeek(context));
        // The summary has to follow the new value and show the first entry, which is the label for
        // "1".
        assertEquals(context.getResources().getStringArray(R.array.pref_calendar_first_day_of_week_entries)[0],
                fragment.firstDayOfWeekPref.getSummary().toString());
        // Tearing the activity down keeps it from outliving this test.
        controller.pause().stop().destroy();
    }

    @Test
    public void homeScreenSwitch_isStoredAndReadByTheHomeTab() {
        ActivityController<HomeScreenSettingsActivity> controller = Robolectric.buildActivity(HomeScreenSettingsActivity.class).setup();
        HomeScreenSettingsFragment fragment = (HomeScreenSettingsFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        SwitchPreference upcomingBirthdays = fragment.upcomingBirthdaysPref;

        // The switch starts on, so reading false afterwards shows that the change reached
        // HomeScreenPrefs.
        assertTrue(HomeScreenPrefs.showUpcomingBirthdays(context));

        // What a tap on the switch does.
        if (upcomingBirthdays.callChangeListener(false)) {
            upcomingBirthdays.setChecked(false);
        }

        assertFalse(HomeScreenPrefs.showUpcomingBirthdays(context));
        controller.pause().stop().destroy();
    }

    @Test
    public void reminderSwitchedBackOn_setsTheNextCheck() {
        ActivityController<ReminderSettingsActivity> controller = Robolectric.buildActivity(ReminderSettingsActivity.class).setup();
        ReminderSettingsFragment fragment = (ReminderSettingsFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // Looked up by its key resource; a null here means the screen has no preference under that
        // key.
        SwitchPreference reminders = fragment.findPreference(context.getString(R.string.key_pref_reminder_on_off));
        if (reminders.callChangeListener(true)) {
            reminders.setChecked(true);
        }
        // Runs the work posted to the main looper, so anything the listener scheduled there is
        // done before the alarm is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // This only checks that some alarm is pending, not its time.
        assertNotNull(shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());
        controller.pause().stop().destroy();
    }
}
