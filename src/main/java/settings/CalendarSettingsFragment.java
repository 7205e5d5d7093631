/*
 * Builds the calendar settings screen from XML and gives each list preference a summary taken from
 * its stored value. It attaches change listeners that post a CalendarSettingsEvent, and hides
 * several options the screen does not offer. The owner-account row is filled from a background
 * query only when calendar read permission is granted, and tapping it opens an account dialog that
 * reloads the row when dismissed. While started, the fragment is registered on the default
 * EventBus so other parts can turn the personal-events icon switch on or off.
 */
package settings;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import accounts.CalendarAccountTask;
import calendaraccount.CalendarAccountDialogFragment;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;
import com.velrobex.yunocalendar.eventbus.ShowCalendarEvents;
import com.velrobex.yunocalendar.eventbus.UncheckShowPersonalEventsIconPreferenceEvent;
import mainthread.MainThreadScheduler;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.settings2.CalendarPrefs;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CalendarSettingsFragment extends PreferenceFragmentCompat {

    /**
     * These two are public fields so that FirstDayOfWeekChangeListener and
     * LayoutOrientationChangeListener can rewrite their summaries.
     */
    public ListPreference firstDayOfWeekPref;
    public ListPreference layoutOrientationPref;
    /**
     * The ShowCalendarEvents handler reads this preference's key, and the unchecking handler
     * clears it, so it must be set before either event arrives.
     */
    public SwitchPreference showPersonalEventsIconPref;
    public Preference ownerAccountPref;
    /**
     * Zero equals PackageManager.PERMISSION_GRANTED, which is why it is compared with
     * checkSelfPermission; the same value is also passed to CalendarAccountTask.
     */
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber is registered twice, so registration is guarded;
        // events are received only between onStart and onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering in onStop stops events from reaching the handlers, which call
        // requireActivity, while the fragment is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.calendar_ui_preference, rootKey);

        // The XML must contain these keys: a missing key gives null here, and setChecked below
        // would then throw.
        showPersonalEventsIconPref = (SwitchPreference) findPreference(getString(R.string.key_pref_calendar_show_personal_events_icon));
        ownerAccountPref = findPreference(getString(R.string.key_pref_calendar_owner_account));

        boolean showPersonalEvents = CalendarPrefs.isEventIconShown(requireActivity());
        // The switch state comes from CalendarPrefs rather than from the preference's own stored
        // value, so CalendarPrefs decides what is shown.
        showPersonalEventsIconPref.setChecked(showPersonalEvents);
        showPersonalEventsIconPref.setOnPreferenceClickListener(new CalendarPermissionClickListener(this));

        loadOwnerAccount();

        layoutOrientationPref = (ListPreference) findPreference(getString(R.string.key_pref_calendar_layout_orientation));
        firstDayOfWeekPref = (ListPreference) findPreference(getString(R.string.key_pref_calendar_first_day_of_week));

        // The stored value is a 1-based number kept as a string, so subtracting 1 gives the index
        // into the entries. For example, value "2" shows entries[1]. A value that is not numeric,
        // or is outside 1 to the entry count, throws here.
        CharSequence layoutSummary = layoutOrientationPref.getEntries()[Integer.parseInt(layoutOrientationPref.getValue()) - 1];
        layoutOrientationPref.setSummary(layoutSummary);

        CharSequence firstDaySummary = firstDayOfWeekPref.getEntries()[Integer.parseInt(firstDayOfWeekPref.getValue()) - 1];
        firstDayOfWeekPref.setSummary(firstDaySummary);

        // Each listener gets this fragment. Listeners are attached before some of these
        // preferences are removed further down.
        findPreference(getString(R.string.key_pref_calendar_show_current_month_on_start)).setOnPreferenceChangeListener(new ShowCurrentMonthChangeListener(this));
        findPreference(getString(R.string.key_pref_calendar_first_day_of_week)).setOnPreferenceChangeListener(new FirstDayOfWeekChangeListener(this));
        findPreference(getString(R.string.key_pref_calendar_layout_orientation)).setOnPreferenceChangeListener(new LayoutOrientationChangeListener(this));
        findPreference(getString(R.string.key_pref_calendar_show_tongsheng_in_calendar_cell_dialog)).setOnPreferenceChangeListener(new TongshengChangeListener(this));
        findPreference(getString(R.string.key_pref_calendar_show_festival_image)).setOnPreferenceChangeListener(new FestivalImageChangeListener(this));
        findPreference(getString(R.string.key_pref_calendar_show_chinese_lunar_dates)).setOnPreferenceChangeListener(new ChineseLunarChangeListener(this));
        findPreference(getString(R.string.key_pref_calendar_show_korean_lunar_dates)).setOnPreferenceChangeListener(new KoreanLunarChangeListener(this));
        findPreference(getString(R.string.key_pref_calendar_show_islamic_hijri_dates)).setOnPreferenceChangeListener(new CalendarSettingsChangeListenerOne(this));
        findPreference(getString(R.string.key_pref_calendar_show_jawa_dates)).setOnPreferenceChangeListener(new CalendarSettingsChangeListenerTwo(this));
        findPreference(getString(R.string.key_pref_calendar_show_hindi_dates)).setOnPreferenceChangeListener(new CalendarSettingsChangeListenerThree(this));
        findPreference(getString(R.string.key_pref_calendar_show_moon_phase)).setOnPreferenceChangeListener(new CalendarFieldResetListener(this));
        findPreference(getString(R.string.key_pref_calendar_show_horse_racing_icon)).setOnPreferenceChangeListener(new CalendarSettingsChangeNotifier(this));
        findPreference(getString(R.string.key_pref_calendar_highlight_school_holidays)).setOnPreferenceChangeListener(new CalendarStateResetListener(this));
        findPreference(getString(R.string.key_pref_calendar_show_note_icon)).setOnPreferenceChangeListener(new CalendarNameResetListener(this));
        findPreference(getString(R.string.key_pref_calendar_show_birthday_icon)).setOnPreferenceChangeListener(new CalendarResetListener(this));

        ((PreferenceCategory) findPreference(getString(R.string.key_pref_calendar_other_category))).removePreference(findPreference(getString(R.string.key_pref_calendar_show_current_month_on_start)));
        ((PreferenceCategory) findPreference(getString(R.string.key_pref_calendar_other_category))).removePreference(findPreference(getString(R.string.key_pref_calendar_show_tongsheng_in_calendar_cell_dialog)));

        // The other category is dropped from the screen when the two removals above leave it with
        // no preferences, so no empty header is shown.
        if (((PreferenceCategory) findPreference(getString(R.string.key_pref_calendar_other_category))).getPreferenceCount() == 0) {
            ((PreferenceScreen) findPreference(getString(R.string.key_pref_calendar_screen))).removePreference(findPreference(getString(R.string.key_pref_calendar_other_category)));
        }

        ((PreferenceCategory) findPreference(getString(R.string.key_pref_calendar_appearance_category))).removePreference(findPreference(getString(R.string.key_pref_calendar_show_chinese_lunar_dates)));
        ((PreferenceCategory) findPreference(getString(R.string.key_pref_calendar_appearance_category))).removePreference(findPreference(getString(R.string.key_pref_calendar_show_korean_lunar_dates)));
        ((PreferenceCategory) findPreference(getString(R.string.key_pref_calendar_appearance_category))).removePreference(findPreference(getString(R.string.key_pref_calendar_show_islamic_hijri_dates)));
        ((PreferenceCategory) findPreference(getString(R.string.key_pref_calendar_appearance_category))).removePreference(findPreference(getString(R.string.key_pref_calendar_show_jawa_dates)));
        ((PreferenceCategory) findPreference(getString(R.string.key_pref_calendar_appearance_category))).removePreference(findPreference(getString(R.string.key_pref_calendar_show_hindi_dates)));
        ((PreferenceCategory) findPreference(getString(R.string.key_pref_calendar_appearance_category))).removePreference(findPreference(getString(R.string.key_pref_calendar_show_horse_racing_icon)));
        ((PreferenceCategory) findPreference(getString(R.string.key_pref_calendar_appearance_category))).removePreference(findPreference(getString(R.string.key_pref_calendar_highlight_school_holidays)));
    }

    /**
     * Stores the icon setting as shown and posts a CalendarSettingsEvent with the switch's key and
     * "true", in the same form the change listeners use.
     */
    @Subscribe
    public void onEvent(ShowCalendarEvents showCalendarEvents) {
        CalendarPrefs.setEventIconShown(requireActivity(), true);
        EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + showPersonalEventsIconPref.getKey(), String.valueOf(true)));
    }

    /**
     * Stores the icon setting as hidden and unchecks the switch, so the screen matches the stored
     * value.
     */
    @Subscribe
    public void onEvent(UncheckShowPersonalEventsIconPreferenceEvent eventsIconPreferenceEvent) {
        CalendarPrefs.setEventIconShown(requireActivity(), false);
        showPersonalEventsIconPref.setChecked(false);
    }

    /**
     * Queries calendar accounts on an I/O thread and handles the result on the main thread. It
     * also makes the row open an account dialog whose dismissal calls this method again, which
     * re-runs the query and re-attaches the click listener. Without calendar read permission the
     * row is disabled and nothing is queried.
     */
    public final void loadOwnerAccount() {
        // The owner account can only be picked with calendar read permission.
        if (ContextCompat.checkSelfPermission(requireActivity(), "android.permission.READ_CALENDAR") == DEFAULT_FLAG) {
            FragmentActivity activity = requireActivity();
            CalendarAccountTask accountTask = new CalendarAccountTask(activity, DEFAULT_FLAG);
            // The task runs on Schedulers.io and results are delivered on MainThreadScheduler, so
            // the consumers can update preferences safely.
            Single single = Single.fromCallable(accountTask).subscribeOn(Schedulers.io()).observeOn(MainThreadScheduler.get());
            // One consumer class handles both outcomes: the instance built with 0 is passed as the
            // success consumer and the one built with 1 as the error consumer.
            ListResultConsumer resultCallback = new ListResultConsumer(this, 0);
            ListResultConsumer errorCallback = new ListResultConsumer(this, 1);
            single.subscribe(resultCallback, errorCallback);

            ownerAccountPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    FragmentManager fm = getChildFragmentManager();
                    DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Reloading after the dialog closes picks up any account chosen in it.
                            loadOwnerAccount();
                        }
                    };
                    CalendarAccountDialogFragment.Companion.show(fm, onDismissListener);
                    return true;
                }
            });

        } else {
            // The row is disabled only here; nothing in this method enables it again once
            // permission is later granted.
            ownerAccountPref.setEnabled(false);
        }
    }
}
