/*
 * Exercises SplashActivity on the full application. launch starts it, polls until it has started
 * another activity, and checks that it is finishing. The tests check that the next screen is
 * MainActivity and that notes saved through the legacy helper are copied into Room on the first
 * launch only. The migration state is a boolean preference, read before and after. roomNotes reads
 * Room through the app component's data manager, driving its suspend call from Java with
 * runBlocking.
 */
package com.velrobex.yunocalendar.revamp.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.velrobex.yunocalendar.AppComponent;
import com.velrobex.yunocalendar.MyApplication;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.List;

import app.data.notes.CalendarNotesHelper;
import app.prefs.AppPrefs;
import datamanager.DataManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The launcher on the real application: it opens the main screen, and on the first run it moves
 * the legacy notes into Room, once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SplashActivityTest {

    /**
     * Starts the launcher and waits (the migration runs off the main thread) until it has opened
     * the next screen.
     */
    private Intent launch() throws InterruptedException {
        // setup() takes the launcher through create, start and resume.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        Application application = RuntimeEnvironment.getApplication();
        // Runs up to 200 rounds, about 5 seconds of sleep, polling the application for the next
        // started activity. Each round idles the main looper so whatever the launcher posted there
        // runs before the check.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(application).getNextStartedActivity();
            if (next != null) {
                // The test requires the launcher to be finishing at the moment the next screen has
                // been started.
                assertTrue(controller.get().isFinishing());
                return next;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("the launcher did not open the next screen");
    }

    private DataManager dataManager() {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        return ((AppComponent) application.generatedComponent()).dataManager();
    }

    @SuppressWarnings("unchecked")
    private List<CalendarNotes2> roomNotes(int year) throws InterruptedException {
        // runBlocking returns Object when called from Java, hence the unchecked cast; the lambda
        // passes the continuation straight to the suspend getter for the year.
        return (List<CalendarNotes2>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> dataManager().getCalendarNotesForYear(year, continuation));
    }

    @Test
    public void launcherOpensTheMainScreen() throws InterruptedException {
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void legacyNotesMigrateOnceAndNotTwice() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        // Calendar.getInstance keeps the current time of day, and only the date fields are set.
        Calendar day = Calendar.getInstance();
        day.set(2027, Calendar.MAY, 14);
        CalendarNotesHelper.saveNotes(day, "Mother's day lunch");
        // The flag starts false in a fresh application, so the first launch is the one that
        // migrates.
        assertFalse(AppPrefs.getBoolean(application, "HasMigratedToCalendarNotesRoomData", false));

        launch();
        assertTrue(AppPrefs.getBoolean(application, "HasMigratedToCalendarNotesRoomData", false));
        List<CalendarNotes2> migrated = roomNotes(2027);
        // Exactly one Room note is expected; its id is the day as eight digits of year, month and
        // day, with the text kept and the reminder off.
        assertEquals(1, migrated.size());
        assertEquals("20270514", migrated.get(0).getId());
        assertEquals("Mother's day lunch", migrated.get(0).getNotes());
        assertFalse(migrated.get(0).isReminderEnabled());

        // A second run leaves Room alone: a legacy note written since is not carried over.
        Calendar later = Calendar.getInstance();
        // A second legacy note on another day of the same year, so roomNotes for that year would
        // include it if it were migrated.
        later.set(2027, Calendar.JUNE, 2);
        CalendarNotesHelper.saveNotes(later, "Written after the migration");
        // With the flag now true, the second launch must not migrate, so the year still holds only
        // the first note.
        launch();
        List<CalendarNotes2> again = roomNotes(2027);
        assertEquals(1, again.size());
        assertNotNull(again.get(0).getNotes());
        assertEquals("Mother's day lunch", again.get(0).getNotes());
    }
}
