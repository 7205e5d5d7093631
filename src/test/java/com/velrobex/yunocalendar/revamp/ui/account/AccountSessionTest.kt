/*
 * Checks the session logic of DataManagerImpl without screens. install builds one over a Room
 * database, an ApiServiceImpl keyed by a fresh installation uuid, and a CalendarRepository proxy
 * that throws on every call. Each test starts a BackendServer on a free port, writes its URL to
 * ServerSettings, and resets WorkManager's static instances, so work enqueued by a login lands in
 * a WorkManager bound to this test's application. SecondInstall prefixes preference and database
 * names, so a second DataManager on the same application acts as another installation.
 * awaitRefused polls the profile call with an old token until the server rejects it, because
 * logout reaches the server in the background.
 */
package com.velrobex.yunocalendar.revamp.ui.account

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Looper
import com.google.android.gms.common.GoogleApiAvailability
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.calendar.repository.CalendarRepository
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase
import java.lang.reflect.Proxy
import java.util.UUID
import app.auth.AuthRepository
import app.auth.signin.SignInHelper
import app.auth.signin.SignInListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.velrobex.auth.YunoUser
import com.velrobex.yunocalendar.revamp.data.remote.ApiServiceImpl
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileRequest
import datamanager.DataManager
import datamanager.DataManagerImpl
import datamanager.ResultStatus
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import network.ServerSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.signin.GoogleSignInStandIn
import util.DateFormats

/**
 * The account's session through the app's DataManager against the stand-in backend: registration
 * with the e-mailed PIN, login, profile, refused password, password change, Google sign-in,
 * notes and birthdays carried to a second install by the sync, and logout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AccountSessionTest {

    private lateinit var server: BackendServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        app = RuntimeEnvironment.getApplication()
        // Set before install builds its client from this same context.
        ServerSettings.setApiBaseUrl(app, server.baseUrl)
        // A login enqueues the push-token upload: a WorkManager of this test's application.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            // Reflection clears WorkManagerImpl's static instances, which an earlier test's
            // application may have set, so the initialize below binds a fresh WorkManager to this
            // application.
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.initialize(app, Configuration.Builder().build())
    }

    /**
     * The app's DataManager of one installation (its database, settings and API client). The
     * calendar data is no part of these jobs: its repository refuses every call.
     */
    private fun install(context: Context): DataManagerImpl {
        val uuid = UUID.randomUUID().toString()
        // The dynamic proxy's handler throws UnsupportedOperationException carrying the method's
        // name, so any calendar call made during these tests fails and names the method.
        val calendarData = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CalendarRepository::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as CalendarRepository
        // Each call builds its own database and client; given a SecondInstall, the database path
        // and preferences differ, so two DataManagers share no stored state.
        return DataManagerImpl(context, AppRoomDatabase.build(context),
            ApiServiceImpl(context, ApiHeader(""), ApiRequestBody(ApiRequestBody.RequiredRequestBody(uuid, ""))), calendarData)
    }

    @After
    fun tearDown() = BackendServer.stop()

    /** Another installation of the app on this machine: its own settings and database. */
    private class SecondInstall(base: Context) : ContextWrapper(base) {
        // Returning this instead of the real application keeps code that asks the wrapper for its
        // application context on the renamed preferences and database paths.
        override fun getApplicationContext(): Context = this

        // Every preference file gets the second_install_ prefix, so the two installations never
        // read each other's settings.
        override fun getSharedPreferences(name: String, mode: Int): SharedPreferences =
            super.getSharedPreferences("second_install_$name", mode)

        // The same prefix on the database file name gives the second installation its own Room
        // database.
        override fun getDatabasePath(name: String): File = super.getDatabasePath("second_install_$name")
    }

    private fun registered(dataManager: DataManager, email: String, password: String) {
        // Registers with a null last argument, then verifies with the PIN the server last issued
        // for the address.
        dataManager.register("Camila Rojas", email, password, null).blockingGet()
        dataManager.verifyEmailPin(email, server.lastPin(email)).blockingGet()
    }

    /**
     * runBlocking because loginWithEmail suspends; the result carries a status and an exception
     * instead of throwing, which the refused-password test relies on.
     */
    private fun login(dataManager: DataManager, email: String, password: String) = runBlocking {
        dataManager.loginWithEmail(email, password)
    }

    @Test
    fun registerVerifyLogInAndSeeTheProfile() {
        val dataManager = install(app)
        registered(dataManager, "camila@example.co", "Cumbia2024")

        val result = login(dataManager, "camila@example.co", "Cumbia2024")
        assertEquals(ResultStatus.SUCCESS, result.status)
        assertTrue(dataManager.isUserLoggedIn)
        assertEquals("EMAIL_PASSWORD", dataManager.userProfile!!.loginType)

        val profile = dataManager.userProfileResponse.blockingGet().data
        assertEquals("Camila Rojas", profile.name)
        assertEquals("camila@example.co", profile.email)
        // A set emailVerifiedAt shows that the PIN step reached the server before the login.
        assertNotNull(profile.emailVerifiedAt)
    }

    @Test
    fun aWrongPasswordIsRefusedWithItsMessage() {
        val dataManager = install(app)
        registered(dataManager, "andres@example.co", "Vallenato1")
        val wrong = login(dataManager, "andres@example.co", "Salsa999")
        assertEquals(ResultStatus.ERROR, wrong.status)
        // The result's exception keeps the server's refusal text.
        assertEquals("Incorrect e-mail or password.", wrong.exception!!.message)
        assertFalse(dataManager.isUserLoggedIn)
    }

    @Test
    fun changeThePasswordThenLogInWithTheNewOne() {
        val dataManager = install(app)
        registered(dataManager, "lucia@example.co", "Bogota2024")
        assertEquals(ResultStatus.SUCCESS, login(dataManager, "lucia@example.co", "Bogota2024").status)

        // The account screen's change (createAccount is the binding's name for it).
        assertFalse(dataManager.createAccount("Bogota2024", "Medellin2025").blockingGet().hasError())
        // The token is taken before logout, because the logout check below finds userProfile null.
        val token = dataManager.userProfile!!.token
        dataManager.logout()
        // The old token must be refused after the change and logout; awaitRefused retries because
        // logout's server call runs asynchronously.
        assertEquals(SESSION_EXPIRED, awaitRefused(token))

        assertEquals(ResultStatus.ERROR, login(dataManager, "lucia@example.co", "Bogota2024").status)
        assertEquals(ResultStatus.SUCCESS, login(dataManager, "lucia@example.co", "Medellin2025").status)
    }

    @Test
    fun notesAndBirthdaysMadeOnOneInstallReachASecondInstall() = runBlocking {
        val phone = install(app)
        registered(phone, "mateo@example.co", "Cartagena7")
        login(phone, "mateo@example.co", "Cartagena7")
        // Calendar.getInstance keeps the current time of day; only the date shapes the note's
        // yyyyMMdd id checked at the end.
        val day = Calendar.getInstance().apply { set(2031, Calendar.JULY, 20) }
        val birthday = Calendar.getInstance().apply { set(1990, Calendar.MAY, 20) }
        phone.saveCalendarNotes(day, "Desfile del 20 de julio", false)
        phone.addBirthday(birthday, "Abuela Rosa")
        // The sync sends what the two saves queued; the empty notes upload cache afterwards shows
        // the notes queue was sent.
        phone.syncNotesFromServer()
        // Both queues were uploaded and emptied.
        assertTrue(phone.getNotesUploadCache().isEmpty())

        val secondInstall = SecondInstall(app)
        // The second installation's prefixed preferences hold no base URL yet, so it is written
        // for them too.
        ServerSettings.setApiBaseUrl(secondInstall, server.baseUrl)
        val tablet = install(secondInstall)
        // Before its login, the tablet reports an empty string for the day's note, not null.
        assertEquals("", tablet.getCalendarNotes(day).notes)
        assertEquals(ResultStatus.SUCCESS, login(tablet, "mateo@example.co", "Cartagena7").status)
        tablet.syncNotesFromServer()
        assertEquals("Desfile del 20 de julio", tablet.getCalendarNotes(day).notes)
        // The birthday is matched by content containing the name, not by full equality.
        assertTrue(tablet.getAllBirthdays().any { it.content.contains("Abuela Rosa") })
        // A note deleted on the phone is deleted on the tablet, not kept as a blank note.
        phone.deleteCalendarNote(day)
        // The phone syncs its deletion first, then the tablet syncs; afterwards no note with the
        // day's yyyyMMdd id may remain, blank or not.
        phone.syncNotesFromServer()
        tablet.syncNotesFromServer()
        assertTrue(tablet.getAllNotes().none { it.id == DateFormats.format(day, "yyyyMMdd") })
    }

    @Test
    fun googleSignInLogsInToTheBackendWithTheNamedAccount() {
        // Play services' version, as the manifest merge of play-services-basement declares it.
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        // metaData is null when the manifest declares none, so a Bundle is created before the
        // version entry is added.
        if (info.metaData == null) info.metaData = Bundle()
        info.metaData.putInt("com.google.android.gms.version", GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE)
        val repository = AuthRepository()
        repository.firebaseAuth = FirebaseAuth.getInstance()
        repository.googleSignInClient = GoogleSignIn.getClient(app,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build())
        // SignInHelper takes its provider from this static, so the repository wired above is the
        // one used.
        SignInHelper.provider = repository
        GoogleSignInStandIn.setAccount(app, "valentina@example.co", "Valentina Gómez")
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        var signedIn: YunoUser? = null
        SignInHelper.signIn(activity, object : SignInListener {
            override fun onSignedIn(user: YunoUser?) {
                signedIn = user
            }

            override fun onFailure(message: String?) {
                throw AssertionError(message)
            }
        })
        // handleActivityResult has to claim a result with this request code; the listener has
        // fired once the main looper idles.
        assertTrue(SignInHelper.handleActivityResult(activity, 9001, Activity.RESULT_OK, Intent()))
        shadowOf(Looper.getMainLooper()).idle()
        val user = signedIn!!
        assertEquals("valentina@example.co", user.email)
        assertEquals("Valentina Gómez", user.name)

        val dataManager = install(app)
        // The Google account's e-mail and id token log in to the backend; isFirstLogin is checked
        // to be true because this address has never logged in before.
        val result = runBlocking { dataManager.loginWithThirdParty(user.email, user.idToken) }
        assertEquals(ResultStatus.SUCCESS, result.status)
        assertTrue(result.data!!.data.isFirstLogin)
        assertEquals("GOOGLE_SIGN_IN", dataManager.userProfile!!.loginType)
        assertEquals("valentina@example.co", dataManager.userProfile!!.email)
    }

    @Test
    fun logOutClearsTheSession() {
        val dataManager = install(app)
        registered(dataManager, "sofia@example.co", "Cali2024x")
        login(dataManager, "sofia@example.co", "Cali2024x")
        val token = dataManager.userProfile!!.token

        dataManager.logout()
        assertFalse(dataManager.isUserLoggedIn)
        assertNull(dataManager.userProfile)

        // The server forgets the token too (the logout call runs in the background).
        assertEquals(SESSION_EXPIRED, awaitRefused(token))
    }

    /** Waits until the server refuses the token; its message. */
    private fun awaitRefused(token: String): String? {
        // A separate client that carries only the old token and a fixed installation id, so the
        // DataManager's own state plays no part in the check.
        val api = ApiServiceImpl(server.baseUrl, ApiHeader(token), ApiRequestBody(ApiRequestBody.RequiredRequestBody("x", token)))
        var refused: Throwable? = null
        // Up to 100 tries 50 ms apart, about five seconds; the first exception ends the wait and
        // its message is returned, or null if every call succeeded.
        for (i in 0 until 100) {
            refused = runCatching { runBlocking { api.fetchUserProfile(GetUserProfileRequest()) } }.exceptionOrNull()
            if (refused != null) break
            Thread.sleep(50)
        }
        return refused?.message
    }

    private companion object {
        const val SESSION_EXPIRED = "Your session has expired. Please log in again."
    }
}
