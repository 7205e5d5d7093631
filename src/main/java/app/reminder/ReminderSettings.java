/*
 * Reads the reminder switches, day sets and time slot from the default SharedPreferences, falling
 * back to resource defaults, and builds from them the reminders for one day. isFestivalDay,
 * isBirthdayDay and the note-day set decide, for a day offset written as a decimal string, which
 * parts loadDayReminder fetches. getDayReminder wraps that load in a Single that does nothing
 * until subscribed. The load blocks its thread: it waits on the festival Single and runs the
 * birthday and note suspend calls through runBlocking. Every preference is read again on each
 * call, with nothing cached.
 */
package app.reminder;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.calendar.util.CalendarLabels;
import app.settings2.LanguagePrefs;
import app.settings2.ReminderTopics;

import com.velrobex.calendardatamodel.model.CalvoRio;
import com.velrobex.calendardatamodel.model.FestYear;
import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.AppComponent;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import dagger.hilt.internal.GeneratedComponentManager;
import datamanager.DataManager;
import io.reactivex.rxjava3.core.Single;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import logging.AppLogger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The reminder options of the reminder settings screen (reminder_preference), read from the
 * default shared preferences under the R.string.key_pref_reminder_* keys, and the reminders they
 * choose for one day.
 */
public class ReminderSettings {

    /**
     * The hours a reminder may be shown at, "HH:mm". The check alarm runs at 6, 7 and 8 o'clock.
     */
    public static final List<String> timeValues = Collections.unmodifiableList(Arrays.asList("06:00", "07:00", "08:00"));

    /**
     * Index into timeValues used until the user picks a time.
     */
    public static final int DEFAULT_TIME_INDEX = 2;

    public static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Both the key and the fallback are resource ids, so the default comes from an R.bool value; a
     * stored value always wins.
     */
    private static boolean getBoolean(Context context, int keyRes, int defaultRes) {
        return prefs(context).getBoolean(context.getString(keyRes), context.getResources().getBoolean(defaultRes));
    }

    /**
     * The resource array is copied into a new HashSet on every call, only to serve as the default.
     * When the key exists, the stored set is returned instead.
     */
    private static Set<String> getDays(Context context, int keyRes, int defaultRes) {
        Set<String> defaults = new HashSet<>(Arrays.asList(context.getResources().getStringArray(defaultRes)));
        return prefs(context).getStringSet(context.getString(keyRes), defaults);
    }

    /**
     * The master switch: no reminder at all when off.
     */
    public static boolean isEnabled(Context context) {
        return getBoolean(context, R.string.key_pref_reminder_on_off, R.bool.pref_reminder_on_off_default);
    }

    /**
     * Uses the same key that isEnabled reads, so after this apply() the new value is seen at once
     * in this process.
     */
    public static void setReminderEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(context.getString(R.string.key_pref_reminder_on_off), enabled).apply();
    }

    /**
     * Whether a newly written note has its reminder on.
     */
    public static boolean isReminderEnabledByDefault(Context context) {
        return getBoolean(context, R.string.key_pref_reminder_notes_enabled_by_default,
                R.bool.pref_reminder_notes_enabled_by_default_default);
    }

    public static boolean isBirthdaysEnabled(Context context) {
        return getBoolean(context, R.string.key_pref_reminder_birthdays, R.bool.pref_reminder_birthdays_default);
    }

    public static boolean isHolidaysEnabled(Context context) {
        return getBoolean(context, R.string.key_pref_reminder_holidays, R.bool.pref_reminder_holidays_default);
    }

    public static boolean isChristianFestivalsEnabled(Context context) {
        return getBoolean(context, R.string.key_pref_reminder_christian_festivals,
                R.bool.pref_reminder_christian_festivals_default);
    }

    /**
     * Days ahead (as "0", "1" ...) to remind of holidays and festivals.
     */
    public static Set<String> getFestivalDays(Context context) {
        return getDays(context, R.string.key_pref_reminder_days_to_remind, R.array.pref_reminder_days_to_remind_default);
    }

    public static Set<String> getBirthdayDays(Context context) {
        return getDays(context, R.string.key_pref_reminder_days_to_remind_birthdays,
                R.array.pref_reminder_days_to_remind_birthdays_default);
    }

    public static Set<String> getNoteDays(Context context) {
        return getDays(context, R.string.key_pref_reminder_days_to_remind_notes,
                R.array.pref_reminder_days_to_remind_notes_default);
    }

    /**
     * Festivals count when at least one of the two festival kinds is on and the offset is in the
     * festival day set. For example, with holidays off, Christian festivals on and the set
     * {"0","1"}, the day "1" gives true.
     */
    private static boolean isFestivalDay(Context context, String day) {
        return (isHolidaysEnabled(context) || isChristianFestivalsEnabled(context)) && getFestivalDays(context).contains(day);
    }

    private static boolean isBirthdayDay(Context context, String day) {
        return isBirthdaysEnabled(context) && getBirthdayDays(context).contains(day);
    }

    /**
     * True when anything is to be reminded `day` days ahead of it.
     */
    public static boolean isDayEnabled(Context context, int day) {
        String key = String.valueOf(day);
        // Short-circuits, so once festivals qualify the birthday and note settings are not read.
        // Unlike the other two, the note day set has no switch of its own here.
        return isFestivalDay(context, key) || isBirthdayDay(context, key) || getNoteDays(context).contains(key);
    }

    /**
     * The labels of timeValues, e.g. "8:00 AM".
     */
    public static List<String> reminderTimeOptions() {
        List<String> options = new ArrayList<>();
        // Parsing uses a fixed English locale so the "HH:mm" values always parse, while the label
        // follows the device locale's hour and AM/PM style.
        SimpleDateFormat in = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        SimpleDateFormat out = new SimpleDateFormat("h:mm a", Locale.getDefault());
        for (String value : timeValues) {
            try {
                options.add(out.format(in.parse(value)));
            } catch (java.text.ParseException e) {
                // A value that fails to parse is shown as it is rather than dropped, so the
                // options stay index-aligned with timeValues.
                options.add(value);
            }
        }
        return options;
    }

    public static int getReminderTimeIndex(Context context) {
        int index = prefs(context).getInt(context.getString(R.string.key_pref_reminder_time), DEFAULT_TIME_INDEX);
        // A stored index outside 0 to 2, such as 3 or -1, falls back to DEFAULT_TIME_INDEX, so
        // timeValues.get in getReminderHour stays in bounds.
        return index >= 0 && index < timeValues.size() ? index : DEFAULT_TIME_INDEX;
    }

    /**
     * The chosen reminder hour, 0 to 23.
     */
    public static int getReminderHour(Context context) {
        // Takes the two hour digits. For example, index 2 gives "08:00", then "08", then 8. This
        // relies on each entry having a two-digit hour.
        return Integer.parseInt(timeValues.get(getReminderTimeIndex(context)).substring(0, 2));
    }

    /**
     * The reminders for the day `day` days from today, with the app's data manager.
     */
    public static Single<DayReminder> getDayReminder(Context context, int day) {
        // The application context must be Hilt's generated component holder, and its component an
        // AppComponent; otherwise these casts throw ClassCastException.
        Object component = ((GeneratedComponentManager<?>) context.getApplicationContext()).generatedComponent();
        return getDayReminder(context, ((AppComponent) component).dataManager(), day);
    }

    /**
     * Loads, when subscribed, the day's festivals, birthdays and reminded note as the settings
     * choose them.
     */
    public static Single<DayReminder> getDayReminder(Context context, DataManager dataManager, int day) {
        // fromCallable defers the load until subscription and delivers a thrown exception, such as
        // InterruptedException, as onError.
        return Single.fromCallable(() -> loadDayReminder(context, dataManager, day));
    }

    public static DayReminder loadDayReminder(Context context, DataManager dataManager, int day) throws InterruptedException {
        String key = String.valueOf(day);
        Calendar date = Calendar.getInstance();
        // Adds the offset to the current moment, so the time of day is kept and month and year
        // ends roll over. For example, 31 Dec plus 1 gives 1 Jan of the next year.
        date.add(Calendar.DAY_OF_YEAR, day);
        DayReminder reminder = new DayReminder(day, date);

        if (isFestivalDay(context, key)) {
            // The switches are read again because isFestivalDay only shows that at least one is
            // on; each festival below is filtered by its own kind.
            boolean holidays = isHolidaysEnabled(context);
            boolean christian = isChristianFestivalsEnabled(context);
            String language = LanguagePrefs.getPreferredLanguage(context);
            try {
                // Waits for that year's festival data. An offset that crosses into the next year,
                // such as 1 on 31 Dec, loads the next year's data.
                FestYear festYear = dataManager.getFestYear(date.get(Calendar.YEAR)).blockingGet();
                List<CalvoRio> festDays = festYear.getFestDays() == null ? new ArrayList<>() : festYear.getFestDays();
                for (CalvoRio festival : ReminderTopics.getFestivals(festDays, context)) {
                    boolean isChristian = festival.getCulture() == CalvoRio.CULTURE_CHRISTIAN;
                    // Festival months are 1-based, so Calendar.MONTH is shifted by one.
                    // Non-Christian festivals fall under the holidays switch.
                    if (festival.getYear() == date.get(Calendar.YEAR) && festival.getMonth() == date.get(Calendar.MONTH) + 1
                            && festival.getDay() == date.get(Calendar.DAY_OF_MONTH) && (isChristian ? christian : holidays)) {
                        reminder.festivals.add(festival);
                        reminder.festivalTitles.add(CalendarLabels.getFestTitle(language, festival));
                    }
                }
            } catch (RuntimeException e) {
                // A failure while loading or matching festivals is only logged, and the birthday
                // and note parts still run.
                AppLogger.error(e);
            }
        }

        if (isBirthdayDay(context, key)) {
            // Birthdays recur: they match on month and day (dateKey is yyyyMMdd).
            String monthDay = new SimpleDateFormat("MMdd", Locale.ENGLISH).format(date.getTime());
            // runBlocking bridges the suspend call into this blocking method; the lambda is the
            // suspend block, which receives the coroutine's continuation.
            List<Birthday> birthdays = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> dataManager.getAllBirthdays(continuation));
            for (Birthday birthday : birthdays) {
                // Characters 4 to 7 of the yyyyMMdd key are month and day, so "19900314" gives
                // "0314" and matches every year. Keys shorter than 8 characters are skipped.
                if (birthday.getDateKey().length() >= 8 && birthday.getDateKey().substring(4, 8).equals(monthDay)) {
                    // One birthday entry can hold several names joined by a separator character.
                    // Blank pieces are dropped and the rest are trimmed.
                    for (String name : birthday.getContent().split("\u00a7")) {
                        if (!name.trim().isEmpty()) {
                            reminder.birthdayNames.add(name.trim());
                        }
                    }
                }
            }
        }

        if (getNoteDays(context).contains(key)) {
            CalendarNotes2 note = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> dataManager.getCalendarNotes(date, continuation));
            // The note is kept only with its reminder on and non-blank text. Otherwise
            // reminder.note stays null, which isEmpty counts as no note.
            if (note != null && note.isReminderEnabled() && note.getNotes() != null && !note.getNotes().trim().isEmpty()) {
                reminder.note = note;
            }
        }
        return reminder;
    }
}
