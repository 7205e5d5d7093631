/*
 * Builds the real SettingsActivity under Robolectric before each test and clicks its preference
 * fragment's entries directly. Each test then asserts on the dialogs, toasts, started intents,
 * saved preferences and DataManager contents those clicks lead to. Background work is waited for
 * with await, which alternates idling the main looper with short sleeps until a condition holds.
 * List dialogs are answered through pickInLatestDialog, which acts on the newest dialog, so every
 * click is followed by an idle before picking. Suspend DataManager calls go through runBlocking so
 * the tests can seed and read the database in order. One test swaps FirebaseRemoteConfig.fetch for
 * an immediately successful task, so the version check reads defaults the test sets.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.colombiacalendar.R;
import com.velrobex.remoteconfig.RemoteConfigManager;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import ads.ui.AdsPolicy;
import app.prefs.AppPrefs;
import app.settings.BackupFolders;
import app.settings2.LanguagePrefs;
import app.settings2.RegionPrefs;
import datamanager.DataManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import remoteconfigimpl.RemoteConfigImpl;

/**
 * The main settings screen: notes and birthdays backed up into the device storage and restored from the
 * file picked; a region
 * picked is saved and the main screen restarts for it; removing the ads through the store
 * stand-in ends unpaid; the app version check answers from the number Remote Config fetched, or
 * as failed where it can't be reached; and what each of the other entries opens or stores.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingsActivityTest {

    /**
     * Rebuilt for each test in setUp; the fragment is the one hosted in the activity's frame
     * layout, and tests call its public preference fields.
     */
    private Application app;
    private SettingsActivity activity;
    private SettingsPreferenceFragment fragment;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start, resume and visible; the idle after it
        // lets posted fragment work finish before the fragment is looked up.
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        // The cast fails the test at once if the container holds some other fragment.
        fragment = (SettingsPreferenceFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /** The theme test switches the app to dark: back to the start's mode for the tests after. */
    @After
    public void tearDown() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    private static void idle() {
        // Runs every task queued on the main looper so far; without it, work posted by a click
        // would not run before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until condition holds (work on the IO threads ends in it). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds with a 10 ms sleep each, so background threads get at least five
        // seconds; a condition that already holds skips the loop.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        // One last idle delivers whatever the final background step posted, and the assert fails
        // the test if the time ran out first.
        idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Picks item index of the list dialog on screen. */
    private static void pickInLatestDialog(int index) {
        // getLatestDialog returns the most recently created dialog even if it was dismissed, so
        // the showing check catches a click that opened nothing new.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Assumes an AppCompat AlertDialog built with a list; performItemClick fires the same item
        // listener a tap would.
        shadowOf(((AlertDialog) dialog).getListView()).performItemClick(index);
        idle();
    }

    @SuppressWarnings("unchecked")
    private List<CalendarNotesRoom> notes(DataManager dataManager) throws InterruptedException {
        // runBlocking runs the suspend call to completion on this thread and returns it as Object,
        // hence the unchecked cast; InterruptedException passes to the caller here, while
        // birthdays wraps it so it can be called inside lambdas.
        return (List<CalendarNotesRoom>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> dataManager.getAllNotes(continuation));
    }

    @SuppressWarnings("unchecked")
    private List<Birthday> birthdays(DataManager dataManager) {
        try {
            return (List<Birthday>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> dataManager.getAllBirthdays(continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void notesAndBirthdaysBackupThenRestore_bringsThemBack() throws Exception {
        // Takes the DataManager from the screen's own view model, so the test writes to and reads
        // from the same database the entries back up and restore.
        DataManager dataManager = activity.getViewModel().dataManager;
        // The note is keyed by this calendar day; the same Calendar object is reused below to
        // delete it.
        Calendar christmasEve = Calendar.getInstance();
        christmasEve.set(2030, Calendar.DECEMBER, 24);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> dataManager.saveCalendarNotes(christmasEve, "Novena de aguinaldos", true, continuation));
        // A starting count of one makes the later empty check and the restored count of one
        // meaningful.
        assertEquals(1, notes(dataManager).size());

        // Back up into the device storage.
        fragment.notesBackupPreference.performClick();
        // The backup entry first asks where to save; item 0 must be the device storage, since the
        // file is looked for in BackupFolders.deviceFolder.
        idle();
        pickInLatestDialog(0);
        File folder = new File(BackupFolders.deviceFolder(activity));
        // listFiles returns null while the folder does not exist yet, so that check comes first;
        // exactly one file is expected, so anything already in the folder fails this wait.
        await(() -> folder.listFiles() != null && folder.listFiles().length == 1);
        File backup = folder.listFiles()[0];
        // The name prefix tells the notes backup from the birthdays backup written later into the
        // same folder.
        assertTrue(backup.getName().startsWith("calendar_notes_backup_"));
        // Waits for the progress dialog to close so the write has finished before the note is
        // deleted.
        await(() -> !activity.progressDialog.isShowing());

        // Deleting the note leaves an empty database, so only a working restore can bring the note
        // back.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> dataManager.deleteCalendarNote(christmasEve, continuation));
        assertTrue(notes(dataManager).isEmpty());

        // Restore: the entry opens the document picker, which hands back the backup file.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        fragment.notesRestorePreference.performClick();
        idle();
        // restoringNotes records which kind of restore the picker result is for: true after the
        // notes entry, false after the birthdays entry.
        assertTrue(activity.restoringNotes);
        ShadowActivity shadowActivity = shadowOf(activity);
        ShadowActivity.IntentForResult pick = shadowActivity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        // Delivers the picker's answer as if the user had chosen the backup file, handing back its
        // file URI.
        shadowActivity.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));
        // notes() throws a checked InterruptedException, which a BooleanSupplier cannot, so it is
        // rethrown as an AssertionError.
        await(() -> {
            try {
                return notes(dataManager).size() == 1;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("Novena de aguinaldos", notes(dataManager).get(0).notes);
        // String.valueOf turns a missing toast's null text into "null", which never matches, so
        // the wait keeps polling until the right toast shows.
        await(() -> activity.getString(R.string.restore_done_notes).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // The same round trip for the birthdays.
        Calendar birthday = Calendar.getInstance();
        birthday.set(1992, Calendar.AUGUST, 7);
        // The try/catch turns any checked exception from addBirthday into an AssertionError, since
        // the lambda given to runBlocking may not throw one.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            try {
                return dataManager.addBirthday(birthday, "Camila", continuation);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(1, birthdays(dataManager).size());
        fragment.birthdaysBackupPreference.performClick();
        idle();
        pickInLatestDialog(0);
        // The folder now exists and holds the notes backup too, so two files means the birthdays
        // backup was written.
        await(() -> folder.listFiles().length == 2);
        await(() -> !activity.progressDialog.isShowing());
        File birthdaysBackup = null;
        // listFiles gives no fixed order, so the birthdays file is found by its prefix rather than
        // by position.
        for (File file : folder.listFiles()) {
            if (file.getName().startsWith("birthdays_backup_")) {
                birthdaysBackup = file;
            }
        }
        assertNotNull(birthdaysBackup);
        // Saving an empty note list for the birthday's date leaves no birthdays, as the next
        // assert checks; this clears them before the restore.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> dataManager.saveNotesForDate(birthday, new java.util.ArrayList<>(), continuation));
        assertTrue(birthdays(dataManager).isEmpty());

        fragment.birthdaysRestorePreference.performClick();
        idle();
        assertFalse(activity.restoringNotes);
        // Each start for a result is queued separately, so this takes the picker started by the
        // birthdays entry.
        pick = shadowActivity.getNextStartedActivityForResult();
        shadowActivity.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(birthdaysBackup)));
        await(() -> activity.getString(R.string.restore_done_birthdays).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, birthdays(dataManager).size());
        // Only a content check is made on the restored birthday, which carries the name it was
        // added with.
        assertTrue(birthdays(dataManager).get(0).getContent().contains("Camila"));
    }

    /** With no language picked, a device in Hong Kong Chinese reads the traditional "zh_tw". */
    @Test
    public void deviceLanguageOfHongKong_readsTraditionalChinese() {
        // The JVM default locale is shared by all tests, so it is saved here and put back in the
        // finally block even when an assert fails.
        Locale device = Locale.getDefault();
        Locale.setDefault(new Locale("zh", "HK"));
        try {
            assertEquals("zh_tw", LanguagePrefs.getPreferredLanguage(app));
            assertEquals(Locale.TAIWAN, LanguagePrefs.getPreferredLocale(app));
        } finally {
            Locale.setDefault(device);
        }
    }

    @Test
    public void regionPicked_isSavedAndTheMainScreenRestarts() {
        // Starting with no saved region shows that the pick below is what saves one.
        assertNull(RegionPrefs.getSavedRegion(app));

        fragment.regionPreference.performClick();
        idle();
        pickInLatestDialog(0);
        idle();

        // The expected key is read from the same resource array at index 0, so the check follows
        // the array's order rather than a fixed value.
        String pickedKey = app.getResources().getStringArray(R.array.array_regions_id_include_all)[0];
        assertEquals(pickedKey, RegionPrefs.getSavedRegion(app).getRegionKey());
        // Picking a region finishes the settings screen and starts the main screen with a message
        // extra naming the change.
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("CHANGED_REGION", restart.getStringExtra("MAIN_ACTIVITY_MESSAGE"));
        // Checked with a bit mask because other flags may be set on the restart intent too.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void removeAdsThroughTheStore_endsUnpaid() throws Exception {
        // Setting ads on first lets the test show that a failed purchase leaves the mode
        // unchanged.
        AdsPolicy.setMode(app, AdsPolicy.AdsMode.YES);
        fragment.removeAdsPreference.performClick();
        idle();
        pickInLatestDialog(0);
        await(() -> activity.getString(R.string.purchase_failed).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // Reads the static mode field directly, with the purchase-failed toast already shown.
        assertEquals(AdsPolicy.AdsMode.YES, AdsPolicy.mode);
        assertFalse(activity.getViewModel().dataManager.isPremium());
        // The entry stays enabled and keeps its original title, so nothing was treated as bought.
        assertTrue(fragment.removeAdsPreference.isEnabled());
        assertEquals(activity.getString(R.string.remove_ads), String.valueOf(fragment.removeAdsPreference.getTitle()));
    }
    /** Where the chooser the entry started leads: the intent it wraps. */
    private Intent nextChosenIntent() {
        // A start from the activity and one from the application are recorded separately, so both
        // queues are checked, the activity's first.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started == null) {
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        // A chooser wraps the real intent in EXTRA_INTENT; any other intent is returned as
        // started.
        return Intent.ACTION_CHOOSER.equals(started.getAction())
                ? (Intent) started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
    }

    /** The message of the dialog on screen. */
    private static String latestDialogMessage() {
        // android.R.id.message is the message view of an AlertDialog; a dialog without one makes
        // this throw.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void appVersion_remoteConfigUnreachable_endsInTheCheckFailedAnswer() throws Exception {
        fragment.appVersionPreference.performClick();
        // The progress dialog is already showing when the click returns, before any fetch answer
        // arrives.
        assertTrue(activity.progressDialog.isShowing());
        await(() -> !activity.progressDialog.isShowing());
        // A failed check shows the installed version.
        assertEquals("1.0", latestDialogMessage());
        assertEquals("1.0", String.valueOf(fragment.appVersionPreference.getSummary()));
        // updateDialog stays null because no newer version was offered.
        assertNull(activity.updateDialog);
    }

    /** Remote Config's fetch as when its server answers; the number is the library's value the test sets. */
    @Implements(FirebaseRemoteConfig.class)
    public static class ShadowAnsweredFetch {
        @Implementation
        protected Task<Void> fetch(long minimumFetchIntervalInSeconds) {
            // Tasks.forResult gives an already successful task, so the check goes on at once and
            // reads the defaults set by fetchedLatestVersion.
            return Tasks.forResult(null);
        }
    }

    private static void fetchedLatestVersion(String number) throws InterruptedException {
        // Reaches into the app's own Remote Config instance, so the value set here is the one the
        // version check reads.
        FirebaseRemoteConfig config = ((RemoteConfigImpl) RemoteConfigManager.instance).remoteConfig;
        // setDefaultsAsync finishes in the background, so the await below polls until getString
        // returns the new number.
        config.setDefaultsAsync(Collections.singletonMap("latest_version_number", number));
        await(() -> number.equals(config.getString("latest_version_number")));
    }

    @Test
    @Config(shadows = ShadowAnsweredFetch.class)
    public void appVersion_fetchedNumber_offersTheUpdateOrShowsTheVersion() throws Exception {
        // A fetched "2" against the installed "1.0" counts as newer: the update dialog shows and
        // the summary says a new version is available.
        fetchedLatestVersion("2");
        fragment.appVersionPreference.performClick();
        await(() -> activity.updateDialog != null && activity.updateDialog.isShowing());
        assertEquals(activity.getString(R.string.download_new_version_question), latestDialogMessage());
        assertEquals(activity.getString(R.string.new_version_available), String.valueOf(fragment.appVersionPreference.getSummary()));
        // Dismissed so the next check's dialog becomes the latest one.
        activity.updateDialog.dismiss();

        // A fetched "1" is not newer than "1.0", so the check shows the installed version instead.
        fetchedLatestVersion("1");
        fragment.appVersionPreference.performClick();
        await(() -> !activity.progressDialog.isShowing());
        assertEquals("1.0", latestDialogMessage());
        assertEquals("1.0", String.valueOf(fragment.appVersionPreference.getSummary()));
    }

    @Test
    public void theOtherEntries_doWhatTheySay() throws Exception {
        // No newer calendar data known: the bundled data is up to date.
        await(() -> activity.getString(R.string.calendar_data_is_updated).equals(String.valueOf(fragment.calendarDataPreference.getSummary())));

        fragment.feedbackPreference.performClick();
        Intent feedback = nextChosenIntent();
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        // The feedback text must carry the activity's feedbackConfig string.
        assertTrue(feedback.getStringExtra(Intent.EXTRA_TEXT).contains(activity.feedbackConfig));

        fragment.contactUsPreference.performClick();
        // The contact entry must put the support address first in EXTRA_EMAIL.
        assertEquals("support@mail.example", nextChosenIntent().getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        fragment.sharePreference.performClick();
        // The shared text must include the app's dynamic link string.
        assertTrue(nextChosenIntent().getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.dynamic_link)));

        fragment.privacyPolicyPreference.performClick();
        // The privacy policy and terms of use entries each open a view intent.
        assertEquals(Intent.ACTION_VIEW, nextChosenIntent().getAction());
        fragment.termsOfUsePreference.performClick();
        assertEquals(Intent.ACTION_VIEW, nextChosenIntent().getAction());

        fragment.moreAppsPreference.performClick();
        // More apps opens the promo activity, matched by its class name.
        assertEquals("com.velrobex.promoapp.PromoAppActivity", nextChosenIntent().getComponent().getClassName());

        fragment.appNotificationSettingsPreference.performClick();
        // The notifications entry opens the system's notification settings for the app.
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextChosenIntent().getAction());

        fragment.calendarUiSettingsPreference.performClick();
        assertEquals(com.velrobex.yunocalendar.activity.CalendarSettingsActivity.class.getName(), nextChosenIntent().getComponent().getClassName());

        // The rating prompt, and the birthday picker (its entry shows while signed in).
        fragment.rateUsPreference.performClick();
        idle();
        // The rating entry opens a dialog; only that it shows is checked.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        fragment.birthdayPreference.performClick();
        idle();
        // The birthday entry must open a DatePickerDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.DatePickerDialog);

        // Restore purchase: the store stand-in owns nothing.
        AdsPolicy.setMode(app, AdsPolicy.AdsMode.YES);
        fragment.restorePurchasePreference.performClick();
        idle();
        // Restoring a purchase that the store does not report leaves ads on and the user not
        // premium.
        assertEquals(AdsPolicy.AdsMode.YES, AdsPolicy.mode);
        assertFalse(activity.getViewModel().dataManager.isPremium());

        // Language: saved, and the main screen restarts in it.
        fragment.languagePreference.performClick();
        idle();
        // Item 1 of the language list must be Spanish, which is saved as "es".
        pickInLatestDialog(1);
        idle();
        assertEquals("es", AppPrefs.getString(app, "preferredLanguageKey"));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("CHANGED_LANGUAGE", restart.getStringExtra("MAIN_ACTIVITY_MESSAGE"));
        // Builds the main screen from the restart intent to check that it really comes up in
        // Spanish, in both the tab title and the action bar title.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        idle();
        assertEquals("Inicio", String.valueOf(main.bottomNavigationView.getMenu().findItem(main.homeTabPosition).getTitle()));
        assertEquals("Calendario Colombia", String.valueOf(main.getSupportActionBar().getTitle()));

        // Theme: stored and applied at once (which recreates the screens).
        fragment.themePreference.performClick();
        idle();
        // Item 1 of the theme list is dark; it is stored in the default shared preferences and the
        // night mode is applied at once, which tearDown undoes.
        pickInLatestDialog(1);
        assertEquals("dark", androidx.preference.PreferenceManager.getDefaultSharedPreferences(app)
                .getString(activity.getString(R.string.key_pref_settings_screen_theme), null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
