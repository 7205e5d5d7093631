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
import observers.ConsumerObserver;
import operators.SourceSingle;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.settings2.CalendarPrefs;
import io.reactivex.rxjava3.core.Single;
import scheduling.DayFilter;

/**
 * Settings screen for calendar display options. It keeps the personal-events-icon switch in step
 * with CalendarPrefs through EventBus events.
 */
public class CalendarSettingsFragment extends PreferenceFragmentCompat {

    public ListPreference firstDayOfWeekPref;
    public ListPreference layoutOrientationPref;
    public SwitchPreference showPersonalEventsIconPref;
    public Preference ownerAccountPref;
    public static final int DEFAULT_FLAG = 0;

    /**
     * The isRegistered guard matters because EventBus throws when the same subscriber is
     * registered a second time.
     */
    @Override
    public void L3() {
        super.L3();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Counterpart of L3. The guard keeps a repeated call from unregistering an object that is no
     * longer registered.
     */
    @Override
    public void M3() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.M3();
    }

    /**
     * Every key looked up here must exist in calendar_ui_preference. findPreference returns null
     * for a missing key, and the cast or field access that follows would then throw.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.calendar_ui_preference, rootKey);

        showPersonalEventsIconPref = (SwitchPreference) X.h.P(r3(R.string.key_pref_calendar_show_personal_events_icon));
        ownerAccountPref = findPreference(r3(R.string.key_pref_calendar_owner_account));

        // Seeded from CalendarPrefs, the same flag the two onEvent handlers write, so the switch
        // starts in step with them.
        boolean showPersonalEvents = CalendarPrefs.isEventIconShown(M0());
        showPersonalEventsIconPref.O(showPersonalEvents);
        showPersonalEventsIconPref.mOnClickListener = new CalendarPermissionClickListener(this);

        // Must stay after ownerAccountPref is assigned, because loadOwnerAccount reads it.
        loadOwnerAccount();

        layoutOrientationPref = (ListPreference) findPreference(r3(R.string.key_pref_calendar_layout_orientation));
        firstDayOfWeekPref = (ListPreference) findPreference(r3(R.string.key_pref_calendar_first_day_of_week));

        // Stored values are 1-based: "1" picks element 0 and "2" picks element 1. A non-numeric
        // value throws NumberFormatException, and a value past the array length throws
        // ArrayIndexOutOfBoundsException.
        CharSequence layoutSummary = layoutOrientationPref.T[Integer.parseInt(layoutOrientationPref.V) - 1];
        layoutOrientationPref.I(layoutSummary);

        CharSequence firstDaySummary = firstDayOfWeekPref.T[Integer.parseInt(firstDayOfWeekPref.V) - 1];
        firstDayOfWeekPref.I(firstDaySummary);

        X.h.P(r3(R.string.key_pref_calendar_show_current_month_on_start)).mOnChangeListener = new ShowCurrentMonthChangeListener(this);
        X.h.P(r3(R.string.key_pref_calendar_first_day_of_week)).mOnChangeListener = new FirstDayOfWeekChangeListener(this);
        X.h.P(r3(R.string.key_pref_calendar_layout_orientation)).mOnChangeListener = new LayoutOrientationChangeListener(this);
        X.h.P(r3(R.string.key_pref_calendar_show_tongsheng_in_calendar_cell_dialog)).mOnChangeListener = new TongshengChangeListener(this);
        X.h.P(r3(R.string.key_pref_calendar_show_festival_image)).mOnChangeListener = new FestivalImageChangeListener(this);
        X.h.P(r3(R.string.key_pref_calendar_show_chinese_lunar_dates)).mOnChangeListener = new ChineseLunarChangeListener(this);
        X.h.P(r3(R.string.key_pref_calendar_show_korean_lunar_dates)).mOnChangeListener = new KoreanLunarChangeListener(this);
        X.h.P(r3(R.string.key_pref_calendar_show_islamic_hijri_dates)).mOnChangeListener = new CalendarSettingsChangeListenerOne(this);
        X.h.P(r3(R.string.key_pref_calendar_show_jawa_dates)).mOnChangeListener = new CalendarSettingsChangeListenerTwo(this);
        X.h.P(r3(R.string.key_pref_calendar_show_hindi_dates)).mOnChangeListener = new CalendarSettingsChangeListenerThree(this);
        X.h.P(r3(R.string.key_pref_calendar_show_moon_phase)).mOnChangeListener = new CalendarFieldResetListener(this);
        X.h.P(r3(R.string.key_pref_calendar_show_horse_racing_icon)).mOnChangeListener = new CalendarSettingsChangeNotifier(this);
        X.h.P(r3(R.string.key_pref_calendar_highlight_school_holidays)).mOnChangeListener = new CalendarStateResetListener(this);
        X.h.P(r3(R.string.key_pref_calendar_show_note_icon)).mOnChangeListener = new CalendarNameResetListener(this);
        X.h.P(r3(R.string.key_pref_calendar_show_birthday_icon)).mOnChangeListener = new CalendarResetListener(this);

        ((PreferenceCategory) findPreference(r3(R.string.key_pref_calendar_other_category))).S(findPreference(r3(R.string.key_pref_calendar_show_current_month_on_start)));
        ((PreferenceCategory) findPreference(r3(R.string.key_pref_calendar_other_category))).S(findPreference(r3(R.string.key_pref_calendar_show_tongsheng_in_calendar_cell_dialog)));

        // Depends on the two calls above having run first. The category is passed to the screen
        // only when R() then reports 0.
        if (((PreferenceCategory) findPreference(r3(R.string.key_pref_calendar_other_category))).R() == 0) {
            ((PreferenceScreen) findPreference(r3(R.string.key_pref_calendar_screen))).S(findPreference(r3(R.string.key_pref_calendar_other_category)));
        }

        ((PreferenceCategory) findPreference(r3(R.string.key_pref_calendar_appearance_category))).S(findPreference(r3(R.string.key_pref_calendar_show_chinese_lunar_dates)));
        ((PreferenceCategory) findPreference(r3(R.string.key_pref_calendar_appearance_category))).S(findPreference(r3(R.string.key_pref_calendar_show_korean_lunar_dates)));
        ((PreferenceCategory) findPreference(r3(R.string.key_pref_calendar_appearance_category))).S(findPreference(r3(R.string.key_pref_calendar_show_islamic_hijri_dates)));
        ((PreferenceCategory) findPreference(r3(R.string.key_pref_calendar_appearance_category))).S(findPreference(r3(R.string.key_pref_calendar_show_jawa_dates)));
        ((PreferenceCategory) findPreference(r3(R.string.key_pref_calendar_appearance_category))).S(findPreference(r3(R.string.key_pref_calendar_show_hindi_dates)));
        ((PreferenceCategory) findPreference(r3(R.string.key_pref_calendar_appearance_category))).S(findPreference(r3(R.string.key_pref_calendar_show_horse_racing_icon)));
        ((PreferenceCategory) findPreference(r3(R.string.key_pref_calendar_appearance_category))).S(findPreference(r3(R.string.key_pref_calendar_highlight_school_holidays)));
    }

    /**
     * Sets the icon flag to true and announces it, with the switch's l field in the label and
     * "true" as the value.
     */
    @Subscribe
    public void onEvent(ShowCalendarEvents showCalendarEvents) {
        CalendarPrefs.setEventIconShown(M0(), true);
        EventBus.getDefault().g(new CalendarSettingsEvent("Calendar Settings " + showPersonalEventsIconPref.l, String.valueOf(true)));
    }

    /**
     * Besides clearing the flag, this also passes false to the switch, so the UI and CalendarPrefs
     * stay matched.
     */
    @Subscribe
    public void onEvent(UncheckShowPersonalEventsIconPreferenceEvent eventsIconPreferenceEvent) {
        CalendarPrefs.setEventIconShown(M0(), false);
        showPersonalEventsIconPref.O(false);
    }

    /**
     * Runs again each time the account dialog closes. Each call starts a fresh query, replaces the
     * click listener and rechecks the permission.
     */
    public final void loadOwnerAccount() {
        // The owner account can only be picked with calendar read permission.
        if (ContextCompat.checkSelfPermission(M0(), "android.permission.READ_CALENDAR") == DEFAULT_FLAG) {
            FragmentActivity activity = M0();
            CalendarAccountTask accountTask = new CalendarAccountTask(activity, DEFAULT_FLAG);
            // The account query runs on DayFilter.io. Its result or error comes back through
            // MainThreadScheduler, where the preference can be updated.
            Single single = new SourceSingle<>(accountTask, 1).subscribeOn(DayFilter.io).observeOn(MainThreadScheduler.get());
            OwnerAccountCallback resultCallback = new OwnerAccountCallback(this, 0);
            OwnerAccountCallback errorCallback = new OwnerAccountCallback(this, 1);
            single.subscribe(new ConsumerObserver<>(resultCallback, errorCallback));

            ownerAccountPref.mOnClickListener = new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    FragmentManager fm = g1();
                    DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Reloading on dismiss makes the preference reflect whatever the
                            // dialog left as the owner account.
                            loadOwnerAccount();
                        }
                    };
                    CalendarAccountDialogFragment.Companion.show(fm, onDismissListener);
                    return true;
                }
            };

        } else {
            ownerAccountPref.K(false);
        }
    }
}
