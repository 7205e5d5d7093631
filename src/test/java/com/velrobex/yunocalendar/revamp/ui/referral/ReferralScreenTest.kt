/*
 * Drives the referral flow end to end on the full application against a local backend. Two
 * accounts are registered through the data manager. The second account opens the referral screen
 * from the home tab's chip and submits the first account's code in the dialog form. The granted
 * days are checked on the second account's view model, then on the first account's profile after
 * logging back in. A second test submits the signed-in user's own code and expects the refusal
 * toast with no hours added; every wait goes through await, which pumps the main looper between
 * checks.
 */
package com.velrobex.yunocalendar.revamp.ui.referral

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.settings2.InstallationRecords
import com.velrobex.colombiacalendar.R
import com.velrobex.yunocalendar.AppComponent
import com.velrobex.yunocalendar.MyApplication
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity
import databinding.ReferralBindingImpl
import datamanager.DataManager
import datamanager.DataManagerImpl
import kotlinx.coroutines.runBlocking
import network.ServerSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/**
 * The referral screen on the real application against the stand-in backend: a friend enters the
 * user's code in the form of the referral screen that the home tab's prompt opens, which then shows
 * the days it gave; the user has them too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ReferralScreenTest {

    /**
     * Assigned in setUp before each test; signUpAndLogIn reads the verification pin this server
     * recorded.
     */
    private lateinit var server: BackendServer

    /**
     * Resolved through the application's generated component on each read; these tests never build
     * their own DataManagerImpl.
     */
    private val dataManager: DataManager
        get() = ((RuntimeEnvironment.getApplication() as MyApplication).generatedComponent() as AppComponent).dataManager()

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        // Must run before any data manager call so that requests reach this test's server.
        ServerSettings.setApiBaseUrl(RuntimeEnvironment.getApplication(), server.baseUrl)
        InstallationRecords.saveInstallationRecord(RuntimeEnvironment.getApplication(), "test-installation", false)
    }

    @After
    fun tearDown() = BackendServer.stop()

    /**
     * Polls the condition up to 200 times. Before each check it idles the main looper so posted
     * callbacks run first, and after a failed check it sleeps 25 ms. That is about 5 seconds of
     * sleep in all before it fails with an AssertionError.
     */
    private fun await(condition: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private fun signUpAndLogIn(name: String, email: String, password: String) {
        // blockingGet waits on the registration's Rx result; the pin then comes from the server's
        // record for this email, so verification needs no inbox.
        dataManager.register(name, email, password, null).blockingGet()
        dataManager.verifyEmailPin(email, server.lastPin(email)).blockingGet()
        // loginWithEmail suspends, so runBlocking holds the test thread until the session exists,
        // which the assertion below checks.
        runBlocking { dataManager.loginWithEmail(email, password) }
        assertTrue(dataManager.isUserLoggedIn)
    }

    /** Logs out and waits until the session's token is forgotten (the logout call is sent first). */
    private fun logOut() {
        dataManager.logout()
        // The token is only reachable through the implementation's API header, hence the cast.
        await { (dataManager as DataManagerImpl).apiService.apiHeader.token.isNullOrEmpty() }
    }

    @Test
    fun aFriendsCodeEnteredOnTheReferralScreenGivesBothTheirDays() {
        signUpAndLogIn("Camila Rojas", "camila@example.co", "Cumbia2024")
        // Read before logOut, while the profile still belongs to the first account, whose code the
        // second account enters later.
        val code = dataManager.userProfile!!.referral.code
        logOut()
        signUpAndLogIn("Andrés Pérez", "andres@example.co", "Vallenato1")

        // The home tab offers the referral screen to the signed-in user.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the work MainActivity posted during setup so the home fragment's view exists before
        // it is searched.
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = main.mainHomeFragment.view!!.findViewById<View>(R.id.chip_referral)!!
        assertEquals(View.VISIBLE, prompt.visibility)
        prompt.performClick()
        var opened: Intent? = null
        // nextStartedActivity removes one intent per call, so any other activity started in
        // between is skipped and the loop ends only on the referral screen's intent.
        await {
            opened = shadowOf(main).nextStartedActivity
            opened?.component?.className == ReferralActivity::class.java.name
        }

        // The friend enters the user's code in the referral form.
        val referral = Robolectric.buildActivity(ReferralActivity::class.java, opened).setup().get()
        val model = referral.getViewModel()
        // The user's own code appearing in the model shows the screen has loaded its data before
        // the form is opened.
        await { model.referralCode.get()!!.isNotEmpty() }
        (referral.viewDataBinding as ReferralBindingImpl).textViewInvite.performClick()
        // The invite text opens the code form as a dialog, so the latest dialog shown is that
        // form.
        val form = ShadowDialog.getLatestDialog() as AlertDialog
        form.findViewById<EditText>(R.id.edit_text_code)!!.setText(code)
        // The positive button submits the entered code.
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The sign-up gave each 7 days (168 hours); 23 of the 30 are left to claim.
        await { model.remainingDays.get() == "7 days" }
        assertEquals("23 days", model.remainingClaimableDays.get())
        assertTrue(model.showWarning.get())
        assertTrue(model.description.get()!!.contains("7 days"))

        logOut()
        runBlocking { dataManager.loginWithEmail("camila@example.co", "Cumbia2024") }
        // Logging back in loads the first account's profile afresh; 168 hours is the same 7 days,
        // as 7 × 24.
        assertEquals(168, dataManager.userProfile!!.referral.remainingHours)
    }

    @Test
    fun theUsersOwnCodeIsRefusedWithTheServersMessage() {
        signUpAndLogIn("Camila Rojas", "camila@example.co", "Cumbia2024")
        val referral = Robolectric.buildActivity(ReferralActivity::class.java).setup().get()
        val model = referral.getViewModel()
        await { model.referralCode.get()!!.isNotEmpty() }
        (referral.viewDataBinding as ReferralBindingImpl).textViewInvite.performClick()
        val form = ShadowDialog.getLatestDialog() as AlertDialog
        // Fills in the signed-in user's own code, read from the model, which is the case the
        // backend refuses.
        form.findViewById<EditText>(R.id.edit_text_code)!!.setText(model.referralCode.get())
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for any toast and then checks its text; the remaining hours stay 0 because nothing
        // was granted.
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("You cannot use your own referral code.", ShadowToast.getTextOfLatestToast())
        assertEquals(0, dataManager.userProfile!!.referral.remainingHours)
    }
}
