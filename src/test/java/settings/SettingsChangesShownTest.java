package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.calendar.CalendarDataCache;
import app.settings2.CalendarPrefs;
import app.settings2.HomeScreenPrefs;
import calendarmonth.CalendarMonthFragment;
import home.HomeCoroutinesKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * A change made on a settings screen, reached as the user reaches it, shows where it is used: the
 * first day of the week in the month grid's first column, a home-screen switch in the home tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingsChangesShownTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        CalendarDataCache.clearCache();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        CalendarPrefs.firstDayOfWeek = -1;
        HomeScreenPrefs.upcomingBirthdaysValue = "";
    }

    /** Runs the main looper until condition holds (work on the IO threads ends in it). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void firstDayOfWeekChanged_monthGridStartsWithIt() throws Exception {
        ArrayList<MainScreenActionItem> items = new ArrayList<>();
        items.add(new MainScreenActionItem(context, 0, 2026));
        Intent intent = new Intent(context, InteractiveScreensActivity.class)
                .putExtra("actionItems", MainScreenActionItem.serialiseList(items))
                .putExtra("position", 0);
        ActivityController<InteractiveScreensActivity> months = Robolectric.buildActivity(InteractiveScreensActivity.class, intent).setup();
        await(() -> ((CalendarMonthFragment) months.get().pagerAdapter.current).adapter.getItemCount() > 0);
        CalendarMonthFragment january = (CalendarMonthFragment) months.get().pagerAdapter.current;
        assertEquals(Calendar.MONDAY, january.adapter.items.get(0).calCell.getDayOfWeek());

        // The month screen's settings entry opens the calendar settings; Sunday is picked there.
        shadowOf(months.get()).clickMenuItem(R.id.menu_calendar_settings);
        Intent opened = shadowOf(months.get()).getNextStartedActivity();
        assertEquals(CalendarSettingsActivity.class.getName(), opened.getComponent().getClassName());
        months.pause().stop();
        ActivityController<CalendarSettingsActivity> settings = Robolectric.buildActivity(CalendarSettingsActivity.class, opened).setup();
        CalendarSettingsFragment fragment = (CalendarSettingsFragment) settings.get().getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        if (fragment.firstDayOfWeekPref.callChangeListener("1")) {
            fragment.firstDayOfWeekPref.setValue("1");
        }
        settings.pause().stop().destroy();
        months.restart().resume();

        // Sunday first: January 2026 begins on a Thursday, four empty cells after the labels.
        await(() -> january.adapter.items.get(0).calCell.getDayOfWeek() == Calendar.SUNDAY);
        assertEquals(Calendar.SATURDAY, january.adapter.items.get(6).calCell.getDayOfWeek());
        assertEquals(1, january.adapter.items.get(11).calCell.getDay());
    }

    @Test
    public void upcomingBirthdaysSwitchedOff_homeTabShowsNone() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        MainHomeViewModel home = activity.mainHomeFragment.getViewModel();
        await(home.isLoaded::get);
        String dateKey = "1990" + new SimpleDateFormat("MMdd", Locale.ENGLISH).format(new Date());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                home.dataManager.insertBirthdays(Collections.singletonList(new Birthday(dateKey, "Ana María")), continuation));
        HomeCoroutinesKt.loadUpcomingNotesAndBirthdays(home);
        RecyclerView birthdays = activity.mainHomeFragment.getView().findViewById(R.id.upcoming_birthdays_recycler_view);
        // Her card, then the card that opens the birthdays.
        await(() -> birthdays.getAdapter().getItemCount() == 2);

        // Main menu, Settings, Home screen settings: the upcoming birthdays switch is turned off.
        shadowOf(activity).clickMenuItem(MainActivity.MENU_SETTINGS);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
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
        if (fragment.upcomingBirthdaysPref.callChangeListener(false)) {
            fragment.upcomingBirthdaysPref.setChecked(false);
        }
        homeSettings.pause().stop().destroy();
        main.restart().resume();

        await(() -> birthdays.getAdapter().getItemCount() == 1);
        assertTrue(home.thirdSectionItems.isEmpty());
    }
}
