package com.velrobex.yunocalendar.revamp.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationActivity
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountActivity
import databinding.ActivityVerifyAccountBinding
import databinding.FragmentRegistrationBinding
import databinding.LoginEmailBinding
import network.ServerSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.settings2.InstallationRecords
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/**
 * The account screens on the app (MyApplication and its component) against the stand-in backend:
 * sign up, enter the e-mailed PIN, log in, see the account, a refused password, log out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AccountScreensTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        ServerSettings.setApiBaseUrl(RuntimeEnvironment.getApplication(), server.baseUrl)
        // as the launcher records it on the first run
        InstallationRecords.saveInstallationRecord(RuntimeEnvironment.getApplication(), "test-installation", false)
    }

    @After
    fun tearDown() = BackendServer.stop()

    /** Runs the main looper until the condition holds (the calls run on the io scheduler). */
    private fun await(condition: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun signUpVerifyLogInSeeTheAccountAndLogOut() {
        // Registration: the form, then the PIN screen it opens.
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        val form = registration.viewDataBinding as FragmentRegistrationBinding
        form.editTextName.setText("Camila Rojas")
        form.editTextEmail.setText("camila@example.co")
        form.editTextPassword.setText("Cumbia2024")
        form.editTextConfirmPassword.setText("Cumbia2024")
        form.buttonRegister.performClick()
        var verifyIntent: Intent? = null
        await { shadowOf(registration).nextStartedActivityForResult?.also { verifyIntent = it.intent } != null }
        assertEquals(VerifyAccountActivity::class.java.name, verifyIntent!!.component!!.className)

        val verify = Robolectric.buildActivity(VerifyAccountActivity::class.java, verifyIntent).setup().get()
        (verify.viewDataBinding as ActivityVerifyAccountBinding).apply {
            pinField.setText(server.lastPin("camila@example.co"))
            buttonVerify.performClick()
        }
        await { verify.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        shadowOf(registration).receiveResult(verifyIntent, Activity.RESULT_OK, shadowOf(verify).resultIntent)
        assertTrue(registration.isFinishing)
        val credentials = shadowOf(registration).resultIntent

        // The e-mail login logs in with the new credentials.
        val login = Robolectric.buildActivity(LoginEmailActivity::class.java).setup().get()
        login.getViewModel().login(credentials.getStringExtra("email"), credentials.getStringExtra("password"), true)
        await { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)

        // The account screen shows the profile; its logout ends the session.
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val model = account.getViewModel()
        await { model.isProgressVisible.get().not() }
        assertEquals("camila@example.co", model.emailText.get())
        assertEquals("Camila Rojas", model.nameField.get())
        model.logout()
        assertTrue(account.isFinishing)
        assertFalse(model.dataManager.isUserLoggedIn)
    }

    @Test
    fun aWrongPasswordIsRefusedWithItsMessage() {
        val dataManager = Robolectric.buildActivity(LoginEmailActivity::class.java).setup().get().getViewModel().dataManager
        dataManager.register("Andrés", "andres@example.co", "Vallenato1", null).blockingGet()
        dataManager.verifyEmailPin("andres@example.co", server.lastPin("andres@example.co")).blockingGet()

        val login = Robolectric.buildActivity(LoginEmailActivity::class.java).setup().get()
        val form = login.viewDataBinding as LoginEmailBinding
        form.editTextEmail.setText("andres@example.co")
        form.editTextPassword.setText("Salsa999")
        form.buttonRegister.performClick()
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Incorrect e-mail or password.", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
    }
}
