/*
 * Robolectric tests that drive the account screens and data manager against a BackendServer whose
 * base URL is handed to ServerSettings before each test. Every test first registers, verifies and
 * logs in through registerAndLogIn, which chains into logIn and await. The tests then act on
 * screens, view models or the data manager, and check what the server returns or what a second
 * login restores. The two settings and profile tests read the app's unique WorkManager jobs and
 * build those workers through enqueued, then run them directly. The server and HomeScreenPrefs are
 * reset after each test.
 */
package com.velrobex.yunocalendar.revamp.ui.account

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.birthday.AddBirthday
import app.birthday.SyncBirthdays
import app.notes.coroutines.SaveNotesTask
import app.notes.coroutines.SyncNotesTask
import app.settings2.HomeScreenPrefs
import app.settings2.InstallationRecords
import androidx.preference.PreferenceManager
import com.velrobex.colombiacalendar.R
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase
import com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayViewModel
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordActivity
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesViewModel
import databinding.ChangePasswordBinding
import datamanager.DataManagerImpl
import java.util.Calendar
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import network.ServerSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import com.velrobex.yunocalendar.MyApplication
import com.velrobex.yunocalendar.job.CheckAndUploadAccountSettingsWorker
import com.velrobex.yunocalendar.job.CheckAndDownloadUserProfileWorker
import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/**
 * On the app against the stand-in backend: the account screen's password change, and the notes
 * and birthdays sync carrying an account's data to a second install.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AccountSyncAndPasswordTest {

    /**
     * Replaced in every setUp, so accounts made in one test are not seen by another; tearDown
     * stops it through BackendServer's static stop.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        // The app's network calls reach this test's server only because the base URL is set here,
        // before any screen is built.
        ServerSettings.setApiBaseUrl(RuntimeEnvironment.getApplication(), server.baseUrl)
        InstallationRecords.saveInstallationRecord(RuntimeEnvironment.getApplication(), "test-installation", false)
    }

    @After
    fun tearDown() {
        BackendServer.stop()
        // HomeScreenPrefs holds this value outside the test instance, so the settings test's
        // showNotesView = false would otherwise carry into later tests.
        HomeScreenPrefs.upcomingNotesValue = ""
    }

    /**
     * Polls up to 400 times, sleeping 25 ms between tries, so it gives up after about 400 × 25 =
     * 10 000 ms. Each try first runs the main looper's queued tasks, because results posted to the
     * main thread under Robolectric arrive only when it is idled.
     */
    private fun await(condition: () -> Boolean) {
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /** A verified account, logged in on the e-mail login screen; that screen. */
    private fun registerAndLogIn(email: String, password: String): LoginEmailActivity {
        // A throwaway login screen is built only to reach its view model's data manager for the
        // register and verify calls.
        val dataManager = Robolectric.buildActivity(LoginEmailActivity::class.java).setup().get().getViewModel().dataManager
        dataManager.register("Mateo Díaz", email, password, null).blockingGet()
        // The PIN is the one the server recorded for this address, so the account becomes verified
        // without reading any mail.
        dataManager.verifyEmailPin(email, server.lastPin(email)).blockingGet()
        return logIn(email, password)
    }

    private fun logIn(email: String, password: String): LoginEmailActivity {
        val login = Robolectric.buildActivity(LoginEmailActivity::class.java).setup().get()
        login.getViewModel().login(email, password, false)
        // A successful login finishes the screen and a refused one shows a toast, so waiting for
        // either lets callers assert which happened.
        await { login.isFinishing || ShadowToast.getTextOfLatestToast() != null }
        return login
    }

    @Test
    fun changeThePasswordOnTheAccountScreenThenLogInWithTheNewOne() {
        registerAndLogIn("lucia@example.co", "Bogota2024")
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        // tap only finds shown views, so the screen must finish loading before its "Change
        // password" row can be tapped.
        await { account.getViewModel().isProgressVisible.get().not() }
        tap(account, "Change password")
        // The started intent is reused to build the change screen exactly as the account screen
        // launched it.
        val intent = shadowOf(account).nextStartedActivityForResult.intent
        assertEquals(ChangePasswordActivity::class.java.name, intent.component!!.className)

        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().get()
        (change.viewDataBinding as ChangePasswordBinding).apply {
            textViewCurrentPassword.setText("Bogota2024")
            textViewPassword.setText("Medellin2025")
            textViewConfirmPassword.setText("Medellin2025")
            buttonChangePassword.performClick()
        }
        await { change.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(change).resultCode)
        // Logging out makes the next two logins go to the server with the given password.
        account.getViewModel().logout()

        val refused = logIn("lucia@example.co", "Bogota2024")
        assertFalse(refused.isFinishing)
        assertEquals("Incorrect e-mail or password.", ShadowToast.getTextOfLatestToast())
        // Without this reset, the next logIn's await would be met at once by the refusal toast,
        // before the second login had finished.
        ShadowToast.reset()
        val accepted = logIn("lucia@example.co", "Medellin2025")
        assertEquals(Activity.RESULT_OK, shadowOf(accepted).resultCode)
    }

    @Test
    fun notesAndBirthdaysMadeOnOneInstallReachASecondInstall() {
        // Only the date is set, and the time of day is kept; the same object is used for both
        // saving and reading the note.
        val day = Calendar.getInstance().apply { set(2031, Calendar.JULY, 20) }
        val birthday = Calendar.getInstance().apply { set(1990, Calendar.MAY, 20) }
        val phone = registerAndLogIn("mateo@example.co", "Cartagena7")
        val notes = ViewModelProvider(phone).get(NotesViewModel::class.java)
        val birthdays = ViewModelProvider(phone).get(BirthdayViewModel::class.java)
        val dataManager = notes.dataManager as DataManagerImpl
        runBlocking {
            // The notes page saves the day's note; the birthday screen adds one; the notes page syncs.
            notes.calendar = day
            SaveNotesTask(notes, "Desfile del 20 de julio", null).invoke(this)
            AddBirthday(birthdays, birthday, "Abuela Rosa")()
            SyncNotesTask(notes, null).invoke(this)
            // Both caches being empty shows that the single sync pushed the note and the birthday
            // to the server.
            assertTrue(dataManager.getNotesUploadCache().isEmpty() && dataManager.getBirthdayCache().isEmpty())
        }

        // A second install: no session and an empty database.
        dataManager.logout()
        // Room's clearAllTables refuses to run on the main thread, so the tables are cleared and
        // the database is closed on a worker thread and joined.
        thread { AppRoomDatabase.build(RuntimeEnvironment.getApplication()).apply { clearAllTables(); close() } }.join()
        // After this point, the note can only return if it comes from the server.
        runBlocking { assertEquals("", dataManager.getCalendarNotes(day).notes) }

        val tablet = logIn("mateo@example.co", "Cartagena7")
        assertEquals(Activity.RESULT_OK, shadowOf(tablet).resultCode)
        runBlocking {
            // The birthday screen's refresh.
            SyncBirthdays(ViewModelProvider(tablet).get(BirthdayViewModel::class.java))()
            // With the tables emptied, this note and the birthday below can only have come from
            // the server.
            assertEquals("Desfile del 20 de julio", dataManager.getCalendarNotes(day).notes)
            assertTrue(dataManager.getAllBirthdays().any { it.content.contains("Abuela Rosa") })
        }
    }

    /** The unique work the app enqueued, built as the app's worker factory builds it. */
    private fun enqueued(name: String, worker: Class<*>): CoroutineWorker {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // single() fails the test unless exactly one job is queued under this unique name.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().single()
        // Executors that run tasks in place, and progress and foreground updaters whose futures
        // never complete, are enough for a worker whose doWork is called directly.
        val params = WorkerParameters(work.id, Data.EMPTY, work.tags, WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run,
            WorkManagerTaskExecutor(Runnable::run), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })
        // The app's own configured factory is used, so the worker gets whatever that factory
        // passes to it.
        return app.workManagerConfiguration.workerFactory.createWorker(app, worker.name, params) as CoroutineWorker
    }

    @Test
    fun settingsSavedOnTheDeviceAreBackedUpToTheAccount() {
        val dataManager = registerAndLogIn("sofia@example.co", "Cali2024").getViewModel().dataManager
        // blockingAwait makes sure the settings are on the server before the device's switches are
        // checked.
        dataManager.saveAccountSettings(AccountSettings().apply { calendarStyle = 2; showNotesView = false }).blockingAwait()
        // The account's switches are set on the device.
        val context = RuntimeEnvironment.getApplication()
        // The saved showNotesView = false has been applied to the device's home-screen preference.
        assertFalse(HomeScreenPrefs.showUpcomingNotes(context))
        // commit writes synchronously, so the worker reads the changed note-icon switch.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(context.getString(R.string.key_pref_calendar_show_note_icon), false).commit()
        // Saving enqueues the backup job, which uploads the device's settings.
        val worker = enqueued("CheckAndUploadAccountSettingsWorker", CheckAndUploadAccountSettingsWorker::class.java)
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        assertFalse(dataManager.isBirthdayReminderOn)
        val backedUp = dataManager.getAccountSettings().blockingGet()
        assertEquals(2, backedUp.calendarStyle)
        // The uploaded value comes from the device preference set above, not from the settings
        // saved to the account, while calendarStyle 2 survives unchanged.
        assertEquals(false, backedUp.enableNoteIcon)
    }

    @Test
    fun theMainScreenDownloadsTheProfileChangedOnTheAccount() {
        val dataManager = registerAndLogIn("camila@example.co", "Cumbia2024").getViewModel().dataManager
        runBlocking { dataManager.syncNotesFromServer() }
        // Renamed on another device: the account has the new name, this install the old one.
        dataManager.updateUserProfile(UpdateUserProfile("Camila Rojas", null, "es")).blockingGet()
        // registerAndLogIn gives every account the same fixed name, which this install still
        // holds.
        assertEquals("Mateo Díaz", dataManager.userProfile!!.name)
        // Building the main screen is what enqueues the profile download job read next.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val worker = enqueued("CheckAndDownloadUserProfileWorker", CheckAndDownloadUserProfileWorker::class.java)
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        assertEquals("Camila Rojas", dataManager.userProfile!!.name)
    }
}
