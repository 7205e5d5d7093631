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

import androidx.appcompat.app.AlertDialog;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads.ui.AdsPolicy;
import app.settings.BackupFolders;
import app.settings2.RegionPrefs;
import datamanager.DataManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The main settings screen (on SettingsTestApplication until MyApplication starts under
 * Robolectric): a notes backup into the device storage
 * restored from the file picked; a region picked is saved and the main screen restarts for it;
 * removing the ads through the store stand-in ends unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = SettingsTestApplication.class)
public class SettingsActivityTest {

    private Application app;
    private SettingsActivity activity;
    private SettingsPreferenceFragment fragment;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        fragment = (SettingsPreferenceFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until condition holds (work on the IO threads ends in it). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Picks item index of the list dialog on screen. */
    private static void pickInLatestDialog(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        shadowOf(((AlertDialog) dialog).getListView()).performItemClick(index);
        idle();
    }

    @SuppressWarnings("unchecked")
    private List<CalendarNotesRoom> notes(DataManager dataManager) throws InterruptedException {
        return (List<CalendarNotesRoom>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> dataManager.getAllNotes(continuation));
    }

    @Test
    public void notesBackupThenRestore_bringsTheNotesBack() throws Exception {
        DataManager dataManager = activity.getViewModel().dataManager;
        Calendar christmasEve = Calendar.getInstance();
        christmasEve.set(2030, Calendar.DECEMBER, 24);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> dataManager.saveCalendarNotes(christmasEve, "Novena de aguinaldos", true, continuation));
        assertEquals(1, notes(dataManager).size());

        // Back up into the device storage.
        fragment.notesBackupPreference.performClick();
        idle();
        pickInLatestDialog(0);
        File folder = new File(BackupFolders.deviceFolder(activity));
        await(() -> folder.listFiles() != null && folder.listFiles().length == 1);
        File backup = folder.listFiles()[0];
        assertTrue(backup.getName().startsWith("calendar_notes_backup_"));
        await(() -> !activity.progressDialog.isShowing());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> dataManager.deleteCalendarNote(christmasEve, continuation));
        assertTrue(notes(dataManager).isEmpty());

        // Restore: the entry opens the document picker, which hands back the backup file.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        fragment.notesRestorePreference.performClick();
        idle();
        assertTrue(activity.restoringNotes);
        ShadowActivity shadowActivity = shadowOf(activity);
        ShadowActivity.IntentForResult pick = shadowActivity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        shadowActivity.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));
        await(() -> {
            try {
                return notes(dataManager).size() == 1;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("Novena de aguinaldos", notes(dataManager).get(0).notes);
        await(() -> activity.getString(R.string.restore_done_notes).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void regionPicked_isSavedAndTheMainScreenRestarts() {
        assertNull(RegionPrefs.getSavedRegion(app));

        fragment.regionPreference.performClick();
        idle();
        pickInLatestDialog(0);
        idle();

        String pickedKey = app.getResources().getStringArray(R.array.array_regions_id_include_all)[0];
        assertEquals(pickedKey, RegionPrefs.getSavedRegion(app).getRegionKey());
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("CHANGED_REGION", restart.getStringExtra("MAIN_ACTIVITY_MESSAGE"));
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void removeAdsThroughTheStore_endsUnpaid() throws Exception {
        AdsPolicy.setMode(app, AdsPolicy.AdsMode.YES);
        fragment.removeAdsPreference.performClick();
        idle();
        pickInLatestDialog(0);
        await(() -> activity.getString(R.string.purchase_failed).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        assertEquals(AdsPolicy.AdsMode.YES, AdsPolicy.mode);
        assertFalse(activity.getViewModel().dataManager.isPremium());
        assertTrue(fragment.removeAdsPreference.isEnabled());
        assertEquals(activity.getString(R.string.remove_ads), String.valueOf(fragment.removeAdsPreference.getTitle()));
    }
}
