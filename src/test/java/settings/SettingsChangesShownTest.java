/*
 * Follows each setting from the screen where the user changes it to the screen that shows its
 * effect. Robolectric activity controllers are paused, stopped and later restarted, so the first
 * screen reloads after the settings screen closes. Work sent to RxJava's IO scheduler runs on the
 * calling thread, and await idles the main looper until a condition holds. A preference is changed
 * the way a tap does it: its change listener is called and the value is set only if the listener
 * accepts. Static state the tests touch, namely the calendar cache, preference statics and the
 * local backend, is reset around each test so nothing leaks between them.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalYear;
import com.velrobex.calendardatamodel.model.Label;
import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.activity.CalendarSettingsActivity;
import com.velrobex.yunocalendar.activity.HomeScreenSettingsActivity;
import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import app.calendar.CalendarDataCache;
import app.calendar.util.GzipUtils;
import app.prefs.PreferenceHelper;
import app.settings2.CalendarPrefs;
import app.settings2.HomeScreenPrefs;
import calendarmonth.CalendarMonthFragment;
import home.HomeCoroutinesKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import network.ServerSettings;
import stubs.server.BackendServer;

/**
 * A change made on a settings screen, reached as the user reaches it, shows where it is used: the
 * first day of the week in the month grid's first column, a home-screen switch in the home tab,
 * newer calendar data downloaded from the stand-in in the month grid's holidays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingsChangesShownTest {

    /**
     * The application context, used for intents, preferences and system services.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The trampoline scheduler runs IO work in place on the calling thread, so loads finish
        // within the step that starts them.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Cleared so each test loads calendar years afresh, not from a year cached by an earlier
        // test.
        CalendarDataCache.clearCache();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // These statics keep their values across tests in the same process, so they are put back
        // after each one.
        CalendarPrefs.firstDayOfWeek = -1;
        HomeScreenPrefs.upcomingBirthdaysValue = "";
        BackendServer.stop();
    }

    /** Runs the main looper until condition holds (work on the IO threads ends in it). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Same wait as elsewhere: at most 500 rounds of idling and a 10 ms sleep, then one final
        // idle before the assert.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** The month screen on a month (0 to 11) of 2026, once its grid is in. */
    private ActivityController<InteractiveScreensActivity> openMonth(int month) throws InterruptedException {
        // The month screen takes its pages as a serialised list of action items plus a start
        // position; a single item for the given month of 2026 makes one page at position 0.
        ArrayList<MainScreenActionItem> items = new ArrayList<>();
        items.add(new MainScreenActionItem(context, month, 2026));
        Intent intent = new Intent(context, InteractiveScreensActivity.class)
                .putExtra("actionItems", MainScreenActionItem.serialiseList(items))
                .putExtra("position", 0);
        ActivityController<InteractiveScreensActivity> months = Robolectric.buildActivity(InteractiveScreensActivity.class, intent).setup();
        // The current page is cast to CalendarMonthFragment, and the wait ends once its grid has
        // items.
        await(() -> ((CalendarMonthFragment) months.get().pagerAdapter.current).adapter.getItemCount() > 0);
        return months;
    }

    @Test
    public void firstDayOfWeekChanged_monthGridStartsWithIt() throws Exception {
        ActivityController<InteractiveScreensActivity> months = openMonth(0);
        CalendarMonthFragment january = (CalendarMonthFragment) months.get().pagerAdapter.current;
        // With no setting made, the first cell of the grid is the Monday label.
        assertEquals(Calendar.MONDAY, january.adapter.items.get(0).calCell.getDayOfWeek());

        // The month screen's settings entry opens the calendar settings; Sunday is picked there.
        shadowOf(months.get()).clickMenuItem(R.id.menu_calendar_settings);
        Intent opened = shadowOf(months.get()).getNextStartedActivity();
        assertEquals(CalendarSettingsActivity.class.getName(), opened.getComponent().getClassName());
        // Pausing and stopping the month screen mirrors it going to the background while the
        // settings screen is on top.
        months.pause().stop();
        ActivityController<CalendarSettingsActivity> settings = Robolectric.buildActivity(CalendarSettingsActivity.class, opened).setup();
        CalendarSettingsFragment fragment = (CalendarSettingsFragment) settings.get().getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // "1" is the stored value for Sunday, which matches Calendar.SUNDAY; it is set only if the
        // change listener accepts it, as a tap would do.
        if (fragment.firstDayOfWeekPref.callChangeListener("1")) {
            fragment.firstDayOfWeekPref.setValue("1");
        }
        // The settings screen is destroyed and the month screen restarted, so the month screen
        // reloads its grid on resume.
        settings.pause().stop().destroy();
        months.restart().resume();

        // Sunday first: January 2026 begins on a Thursday, four empty cells after the labels.
        await(() -> january.adapter.items.get(0).calCell.getDayOfWeek() == Calendar.SUNDAY);
        // Seven weekday labels fill indices 0 to 6, so index 6 is now Saturday.
        assertEquals(Calendar.SATURDAY, january.adapter.items.get(6).calCell.getDayOfWeek());
        // The labels take indices 0 to 6 and the four empty cells take 7 to 10, so day 1 sits at
        // index 11.
        assertEquals(1, january.adapter.items.get(11).calCell.getDay());
    }

    @Test
    public void upcomingBirthdaysSwitchedOff_homeTabShowsNone() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        MainHomeViewModel home = activity.mainHomeFragment.getViewModel();
        // Waits for the first load so the reload below is not overtaken by it.
        await(home.isLoaded::get);
        // The key is 1990 followed by today's month and day as MMdd, so the birthday falls today
        // and counts as upcoming on any run; the English locale keeps the digits ASCII.
        String dateKey = "1990" + new SimpleDateFormat("MMdd", Locale.ENGLISH).format(new Date());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                home.dataManager.insertBirthdays(Collections.singletonList(new Birthday(dateKey, "Ana María")), continuation));
        // Reloads the upcoming section by hand, since the birthday was inserted after the first
        // load.
        HomeCoroutinesKt.loadUpcomingNotesAndBirthdays(home);
        RecyclerView birthdays = activity.mainHomeFragment.getView().findViewById(R.id.upcoming_birthdays_recycler_view);
        // Her card, then the card that opens the birthdays.
        await(() -> birthdays.getAdapter().getItemCount() == 2);

        // Main menu, Settings, Home screen settings: the upcoming birthdays switch is turned off.
        shadowOf(activity).clickMenuItem(MainActivity.MENU_SETTINGS);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
        // The main screen goes to the background while settings are open, as it would on a device.
        main.pause().stop();
        SettingsActivity settingsActivity = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsPreferenceFragment settings = (SettingsPreferenceFragment) settingsActivity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        settings.homeScreenSettingsPreference.performClick();
        opened = shadowOf(settingsActivity).getNextStartedActivity();
        assertNotNull(opened);
        ActivityController<HomeScreenSettingsActivity> homeSettings = Robolectric.buildActivity(HomeScreenSettingsActivity.class, opened).setup();
        HomeScreenSettingsFragment fragment = (HomeScreenSettingsFragment) homeSettings.get().getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // Turned off the way a tap would do it: the change listener is called first, and the value
        // is set only if the listener accepts.
        if (fragment.upcomingBirthdaysPref.callChangeListener(false)) {
            fragment.upcomingBirthdaysPref.setChecked(false);
        }
        homeSettings.pause().stop().destroy();
        // Restarting the main screen makes the home tab reload with the switch off.
        main.restart().resume();

        // Only the card that opens the birthdays remains.
        await(() -> birthdays.getAdapter().getItemCount() == 1);
        assertTrue(home.thirdSectionItems.isEmpty());
    }

    /** The text of the dialog on screen. */
    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void newerCalendarDataDownloadedFromSettings_monthGridShowsIt() throws Exception {
        // The stand-in serves calendar data whose 23 March 2026 holiday (San José) has another name.
        CalYear year = CalendarDataCache.loadYear(context, 2026);
        // Month index 2 and cell index 22 are zero-based; every label of the cell's first fest day
        // gets " (2)" appended, so the served copy differs from the bundled one.
        for (Label label : year.getCalMonths().get(2).getCalCells().get(22).getFestDays().get(0).getFestLabels()) {
            label.setTitle(label.getTitle() + " (2)");
        }
        // Copies each entry of the asset tree under the same relative path; the walk visits a
        // directory before its contents, so each subfolder exists before its files are copied.
        Path assets = Paths.get("src/main/assets");
        Path data = Files.createTempDirectory("calendar_data");
        try (Stream<Path> files = Files.walk(assets)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, data.resolve(assets.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // Overwrites the copied file named 26 with the edited year as gzip-compressed Gson JSON.
        Files.write(data.resolve("26"), GzipUtils.compress(new Gson().toJson(year)));
        // The property points the local backend at the temporary folder as it starts; clearing it
        // afterwards keeps later starts from using it.
        System.setProperty("stubserver.calendarData", data.toString());
        // Port 0 lets the server pick a free port, and the app's API base URL is pointed at
        // whatever address it reports.
        ServerSettings.setApiBaseUrl(context, BackendServer.start(0).getBaseUrl());
        System.clearProperty("stubserver.calendarData");
        // Cleared again so nothing loaded while setting up hides the downloaded data.
        CalendarDataCache.clearCache();
        // Version 2 is known, where the version check saves it; the bundled 1 is installed.
        PreferenceHelper.putStringPreference(context, "CLOUD_CALENDAR_DATA_VERSION_KEY", "2");

        // The host as on a phone online, for WorkManager to run the job in the app: the app's
        // process named (Robolectric leaves it out) and the network validated.
        context.getApplicationInfo().processName = context.getPackageName();
        // Marks the active network as having internet and as validated.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);

        // Main menu, Settings: the calendar data entry offers the new data; confirmed, it downloads.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(main.get()).clickMenuItem(MainActivity.MENU_SETTINGS);
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        main.pause().stop();
        ActivityController<SettingsActivity> settingsScreen = Robolectric.buildActivity(SettingsActivity.class, opened).setup();
        SettingsPreferenceFragment settings = (SettingsPreferenceFragment) settingsScreen.get().getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // The summary changes once the screen finds the known version newer than the bundled one.
        await(() -> context.getString(R.string.calendar_data_new_data_available).equals(String.valueOf(settings.calendarDataPreference.getSummary())));
        settings.calendarDataPreference.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.calendar_data_new_data_available_prompt_message), dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The downloaded version key turns to "2" only once the download job has finished.
        await(() -> "2".equals(PreferenceHelper.getPreference(context, "DOWNLOADED_CALENDAR_DATA_VERSION_KEY")));
        settingsScreen.pause().stop();

        // The month grid of March 2026 reads the downloaded data.
        ActivityController<InteractiveScreensActivity> months = openMonth(2);
        String sanJose = null;
        // Empty cells carry no calCell, so nulls are skipped, as are days without fest days.
        for (app.model.CalendarCellItem item : ((CalendarMonthFragment) months.get().pagerAdapter.current).adapter.items) {
            CalCell cell = item.calCell;
            if (cell != null && cell.getDay() == 23 && cell.getFestDays() != null) {
                // The label at index 1 holds the holiday's name.
                sanJose = cell.getFestDays().get(0).getFestLabels().get(1).getTitle();
            }
        }
        assertEquals("Día de San José (2)", sanJose);
        months.pause().stop().destroy();

        // Back in the settings, the data is up to date, and a tap says so.
        settingsScreen.restart().resume();
        await(() -> context.getString(R.string.calendar_data_is_updated).equals(String.valueOf(settings.calendarDataPreference.getSummary())));
        settings.calendarDataPreference.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // startsWith allows more text after the message, and the dialog text is the assert's
        // message, so a failure shows what was on screen.
        assertTrue(dialogMessage(), dialogMessage().startsWith(context.getString(R.string.calendar_data_new_data_not_available)));
    }
}
