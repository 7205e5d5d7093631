/*
 * Drives ApiServiceImpl directly against a BackendServer started on a free port before each test
 * and stopped after it. device builds a client for one installation id with no token. registered
 * signs up and confirms with the PIN the server last issued for that address. login stores the
 * returned token in the client's ApiHeader, so later calls on that client are authenticated. The
 * tests that use two devices show that the password, notes and birthdays belong to the account,
 * not to the installation that set them.
 */
package com.velrobex.yunocalendar.revamp.data.remote

import android.app.Application
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.VerifyEmailPinRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException
import com.velrobex.yunocalendar.revamp.data.remote.model.login.EmailPasswordLoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBirthdayApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.UserAccountNote
import com.velrobex.yunocalendar.revamp.data.remote.model.password.UpdatePasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.register.RegisterRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/** The account calls of the app's Ktor ApiService against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ApiServiceImplTest {

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        // Port 0 lets the server pick a free port; baseUrl carries whichever port it got.
        server = BackendServer.start(0)
    }

    @After
    fun stopServer() = BackendServer.stop()

    /** A client of one installation: its own uuid and, after a login, its own token. */
    private fun device(uuid: String) =
        ApiServiceImpl(server.baseUrl, ApiHeader(null), ApiRequestBody(ApiRequestBody.RequiredRequestBody(uuid, null)))

    private fun registered(api: ApiService, email: String, password: String) {
        // blockingGet makes the registration finish before the PIN is read, so the code exists
        // when lastPin asks for it.
        api.register(RegisterRequest("Camila", email, password, "1990-05-20", null, "android")).blockingGet()
        // lastPin returns the most recent code the server issued for this address, so verification
        // has to follow register.
        api.verifyEmailPin(VerifyEmailPinRequest(email, server.lastPin(email))).blockingGet()
    }

    /**
     * runBlocking because loginWithEmail suspends; also writes the token into this client's header
     * and still returns it, which changedPasswordLogsIn checks is non-empty.
     */
    private fun login(api: ApiService, email: String, password: String) = runBlocking {
        api.loginWithEmail(EmailPasswordLoginRequest(email, password, "EMAIL_PASSWORD", "android")).data.token
            .also { api.apiHeader.setApiToken(it) }
    }

    @Test
    fun registerVerifyLoginAndReadTheProfile() = runBlocking {
        val api = device("device-1")
        registered(api, "camila@example.co", "cumbia2024")
        login(api, "camila@example.co", "cumbia2024")

        val profile = api.fetchUserProfile(GetUserProfileRequest()).data
        assertEquals("Camila", profile.name)
        assertEquals("camila@example.co", profile.email)
        assertTrue(api.isLoggedIn())
    }

    @Test
    fun wrongPasswordAndUsedEmailAreRefusedWithTheServersMessage() {
        val api = device("device-1")
        registered(api, "andres@example.co", "vallenato1")
        // The second register reuses the address with another name and password; test().await()
        // collects the error instead of throwing it, and the predicate compares its message with
        // the server's refusal text.
        api.register(RegisterRequest("Andrés", "andres@example.co", "cumbia123", "android")).test().await()
            .assertError { it is MyClientRequestException && it.message == "This e-mail is already registered." }
        try {
            // A refused login comes out of runBlocking as an AuthorisationException; reaching fail
            // means the wrong password was accepted.
            login(api, "andres@example.co", "salsa")
            fail("a wrong password logged in")
        } catch (refused: AuthorisationException) {
            assertEquals("Incorrect e-mail or password.", refused.message)
        }
    }

    @Test
    fun changedPasswordLogsIn() {
        val api = device("device-1")
        registered(api, "lucia@example.co", "old-secret")
        login(api, "lucia@example.co", "old-secret")
        // Authenticated by the token the login above stored in this client's header.
        api.updatePassword(UpdatePasswordRequest("old-secret", "new-secret")).blockingGet()

        // A second device with no earlier session shows that the new password is held by the
        // account.
        assertTrue(login(device("device-2"), "lucia@example.co", "new-secret").isNotEmpty())
    }

    @Test
    fun notesAndBirthdaysUploadedOnOneLoginDownloadOnAnother() = runBlocking {
        val phone = device("phone")
        registered(phone, "mateo@example.co", "bambuco99")
        login(phone, "mateo@example.co", "bambuco99")
        // Notes and birthdays go up in one call, together with a language code and the current
        // time.
        phone.saveAccountNoteAndBirthdayAsync(
            SetUserAccountNoteApiRequestData(listOf(UserAccountNote("20261224", "Novena de aguinaldos"))),
            SetBirthdayApiRequestData(listOf(Birthday("19900520", "Camila"))),
            "es", System.currentTimeMillis()
        )

        val tablet = device("tablet")
        login(tablet, "mateo@example.co", "bambuco99")
        // After logging in on the tablet, the download must return exactly the lists the phone
        // saved, compared element by element.
        val data = tablet.getAccountNoteAndBirthday(0, 0, "es", System.currentTimeMillis()).data
        assertEquals(listOf(UserAccountNote("20261224", "Novena de aguinaldos")), data.userAccountNoteList)
        assertEquals(listOf(Birthday("19900520", "Camila")), data.birthdayList)
    }
}
