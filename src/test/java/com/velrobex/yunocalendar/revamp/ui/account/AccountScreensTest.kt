/*
 * Exercises the account activities on the real application class against a BackendServer whose
 * base URL is written to ServerSettings before each test, after which an installation record is
 * saved. The flows go through the screens' bindings and view models: sign up, verify with the PIN
 * the server issued, log in, read the profile and log out. Activity results are passed back by
 * hand with receiveResult, because Robolectric does not deliver them between built activities.
 * await drains the main looper and sleeps in turns, because the network calls finish off the main
 * thread and post their results back to it.
 */
package com.velrobex.yunocalendar.revamp.ui.account

import android.app.Activity
import android.content.Intent
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.velrobex.colombiacalendar.R
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivity
import org.robolectric.shadows.ShadowDialog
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
 * sign up, enter the e-mailed PIN, log in, see the account, a refused password, log out; the
 * e-mail form's buttons and link by their labels, and the drawer header after a log-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AccountScreensTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // A free port for each test; the app's API base URL is pointed at it, so the screens call
        // this server.
        server = BackendServer.start(0)
        ServerSettings.setApiBaseUrl(RuntimeEnvironment.getApplication(), server.baseUrl)
        // as the launcher records it on the first run
        InstallationRecords.saveInstallationRecord(RuntimeEnvironment.getApplication(), "test-installation", false)
    }

    @After
    fun tearDown() = BackendServer.stop()

    /** Runs the main looper until the condition holds (the calls run on the io scheduler). */
    private fun await(condition: () -> Boolean) {
        // Up to 200 rounds about 25 ms apart, roughly five seconds; the condition is checked after
        // each idle, so results posted to the main thread are seen.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /** A verified account, made through the app's data manager. */
    private fun registered(name: String, email: String, password: String) {
        // An activity is built only to reach the data manager its view model holds, so the account
        // is made through the same services the screens use.
        val dataManager = Robolectric.buildActivity(LoginEmailActivity::class.java).setup().get().getViewModel().dataManager
        // blockingGet finishes the registration before lastPin is read, so the PIN already exists.
        dataManager.register(name, email, password, null).blockingGet()
        dataManager.verifyEmailPin(email, server.lastPin(email)).blockingGet()
    }

    @Test
    fun signUpVerifyLogInSeeTheAccountAndLogOut() {
        // Registration: the form, then the PIN screen it opens.
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        // The binding is cast to the form's generated type so its fields can be filled directly.
        val form = registration.viewDataBinding as FragmentRegistrationBinding
        form.editTextName.setText("Camila Rojas")
        form.editTextEmail.setText("camila@example.co")
        form.editTextPassword.setText("Cumbia2024")
        form.editTextConfirmPassword.setText("Cumbia2024")
        // The click only starts the request; the PIN screen is opened for a result once the server
        // answers, which await polls for.
        form.buttonRegister.performClick()
        var verifyIntent: Intent? = null
        // nextStartedActivityForResult takes the start off the queue; its intent is kept because
        // it builds the verify screen and is handed back in receiveResult.
        await { shadowOf(registration).nextStartedActivityForResult?.also { verifyIntent = it.intent } != null }
        assertEquals(VerifyAccountActivity::class.java.name, verifyIntent!!.component!!.className)

        val verify = Robolectric.buildActivity(VerifyAccountActivity::class.java, verifyIntent).setup().get()
        (verify.viewDataBinding as ActivityVerifyAccountBinding).apply {
            pinField.setText(server.lastPin("camila@example.co"))
            buttonVerify.performClick()
        }
        // On success the verify screen finishes itself; its result code and intent are then read
        // from its shadow.
        await { verify.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        // The verify result is given to the registration screen by hand; registration then
        // finishes, putting the e-mail and password extras into its own result intent.
        shadowOf(registration).receiveResult(verifyIntent, Activity.RESULT_OK, shadowOf(verify).resultIntent)
        assertTrue(registration.isFinishing)
        val credentials = shadowOf(registration).resultIntent

        // The e-mail login logs in with the new credentials.
        val login = Robolectric.buildActivity(LoginEmailActivity::class.java).setup().get()
        // Calls the view model's login directly with the e-mail and password extras the
        // registration returned.
        login.getViewModel().login(credentials.getStringExtra("email"), credentials.getStringExtra("password"), true)
        await { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)

        // The account screen shows the profile; its logout ends the session.
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val model = account.getViewModel()
        // The profile loads asynchronously, so the fields are read only after the progress flag
        // clears.
        await { model.isProgressVisible.get().not() }
        assertEquals("camila@example.co", model.emailText.get())
        assertEquals("Camila Rojas", model.nameField.get())
        // logout finishes the activity before it returns, as the check right after it, made
        // without await, relies on.
        model.logout()
        assertTrue(account.isFinishing)
        assertFalse(model.dataManager.isUserLoggedIn)
    }

    @Test
    fun theEmailFormLogsInAndItsRegisterAndResetLeadOnByTheirLabels() {
        registered("Andrés", "andres@example.co", "Vallenato1")
        val login = Robolectric.buildActivity(LoginEmailActivity::class.java).setup().get()
        tap(login, "Register")
        // The Register label starts the registration screen for a result at once, with no server
        // call to wait for.
        assertEquals(RegistrationActivity::class.java.name, shadowOf(login).nextStartedActivityForResult.intent.component!!.className)
        val form = login.viewDataBinding as LoginEmailBinding
        form.editTextEmail.setText("andres@example.co")
        // isShown needs the link and each of its ancestors to be visible, not only the link
        // itself.
        assertTrue(form.textViewForgotPassword.isShown)
        tap(login, "Reset password")
        var verifyIntent: Intent? = null
        // Reset leads to the PIN screen only after a round trip to the server, hence the await.
        await { shadowOf(login).nextStartedActivityForResult?.also { verifyIntent = it.intent } != null }
        assertEquals(VerifyAccountActivity::class.java.name, verifyIntent!!.component!!.className)
        form.editTextPassword.setText("Vallenato1")
        tap(login, "Log in")
        await { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }

    @Test
    fun afterAnEmailLogInTheDrawerHeaderLeadsToTheAccountAndItsLogOut() {
        registered("Camila Rojas", "camila@example.co", "Cumbia2024")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Before any login, the header's active profile shows the guest name string.
        assertEquals(main.getString(R.string.drawer_guest_name), main.accountHeader.activeProfile!!.name!!.getText(main))

        // home → Notes chip → "Log in" → "Log in with e-mail instead"
        main.mainHomeFragment.viewDataBinding.chipViewNotes.performClick()
        // The Notes chip starts MainNotesActivity; the intent taken from the main screen's queue
        // builds it.
        val notes = Robolectric.buildActivity(MainNotesActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        tap(notes, "Log in")
        val loginIntent = shadowOf(notes).nextStartedActivityForResult.intent
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        tap(login, "Log in with e-mail instead")
        val emailIntent = shadowOf(login).nextStartedActivityForResult.intent
        val email = Robolectric.buildActivity(LoginEmailActivity::class.java, emailIntent).setup().get()
        (email.viewDataBinding as LoginEmailBinding).apply {
            editTextEmail.setText("camila@example.co")
            editTextPassword.setText("Cumbia2024")
        }
        tap(email, "Log in")
        await { email.isFinishing }
        // The e-mail screen's result is handed to the login chooser by hand, which then finishes.
        shadowOf(login).receiveResult(emailIntent, Activity.RESULT_OK, shadowOf(email).resultIntent)
        assertTrue(login.isFinishing)

        // Back on the main screen: the header shows the account and opens the account screen.
        assertEquals("Camila Rojas", main.accountHeader.activeProfile!!.name!!.getText(main))
        // Clicking the header view opens the account screen, whose intent is taken from the main
        // activity's queue.
        main.accountHeader.accountHeader.performClick()
        val account = Robolectric.buildActivity(AccountActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        await { account.getViewModel().isProgressVisible.get().not() }
        tap(account, "Delete account")
        assertEquals(account.getString(R.string.account_screen_delete_message),
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Dismissing the delete dialog without confirming leaves the account in place for the
        // log-out that follows.
        ShadowDialog.getLatestDialog().dismiss()
        tap(account, "Log out")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The confirmed log-out is carried out once the looper idles, which finishes the account
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(account.isFinishing)

        // Logged out: the header is the guest's again, offered the set-up.
        assertEquals(main.getString(R.string.drawer_guest_name), main.accountHeader.activeProfile!!.name!!.getText(main))
        // Identifier 0 is what the active header profile holds after log-out, alongside the guest
        // name.
        assertEquals(0L, main.accountHeader.activeProfile!!.identifier)
    }

    @Test
    fun aWrongPasswordIsRefusedWithItsMessage() {
        registered("Andrés", "andres@example.co", "Vallenato1")
        val login = Robolectric.buildActivity(LoginEmailActivity::class.java).setup().get()
        val form = login.viewDataBinding as LoginEmailBinding
        form.editTextEmail.setText("andres@example.co")
        form.editTextPassword.setText("Salsa999")
        // On this form buttonRegister submits the login; with the wrong password the refusal comes
        // back as a toast and the screen stays open.
        form.buttonRegister.performClick()
        // Waits for any toast, then checks that its text is the server's refusal message.
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Incorrect e-mail or password.", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
    }
}
