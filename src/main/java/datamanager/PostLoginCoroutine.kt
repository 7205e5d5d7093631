package datamanager

import ads.ui.AdsPolicy
import android.content.Context
import android.content.SharedPreferences
import app.core.AppUtils
import com.velrobex.yunocalendar.job.UploadPushNotificationTokenWorker
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import kotlinx.coroutines.delay

suspend fun DataManagerImpl.postLoginCoroutine(response: LoginApiResponse, isEmailLogin: Boolean) {

    // Runs only for a successful response carrying data. Otherwise nothing is saved and no event
    // is sent.
    if (!response.hasError() && response.hasData()) {

        //set api token
        val apiToken: String = response.data.token
        // The token goes into preferences, the client and the session request body, so later calls
        // carry it.
        preferences.saveApiToken(
            apiToken)

        apiManager.client().setApiToken(apiToken)

        apiManager.session().requiredRequestBody.token = apiToken

        // loginType is set before the profile is saved, so the saved profile records how the user
        // signed in.
        response.data.also {
            if (isEmailLogin) {
                it.loginType = "EMAIL_PASSWORD"
            } else {
                it.loginType = "GOOGLE_SIGN_IN"
            }
        }.also { userProfile ->
            this.saveUserProfile(userProfile)

            UploadPushNotificationTokenWorker.Companion(null).enqueueWorker(context)


            // Ads stay off for premium users even when the profile allows ads.
            if(userProfile.isShowAds && !isPremiumUser()){
                AdsPolicy.setMode(
                    context,
                    AdsPolicy.AdsMode.YES
                )
            } else {
                AdsPolicy.setMode(
                    context,
                    AdsPolicy.AdsMode.NO
                )
            }

            context.dispatchEvent(
                "User Auth",
                "User Logged In"
            )
            context.dispatchEventPair(
                "Logged_In",
                "Yes"
            )
        }

        //load user data
        loadUserData()
        loadAccountSettings()

        delayBy()
    }
}

/** The key the API token is kept under in the app's settings. */
private const val KEY_API_TOKEN = "aPJWpHdWF6bL2N8u"

private fun SharedPreferences.saveApiToken(apiToken: String) = edit().putString(KEY_API_TOKEN, apiToken).apply()

/** The API client's parts that carry the token: the bearer header and the session's request body. */
private class ApiManager(private val dataManager: DataManagerImpl) {
    fun client(): ApiHeader = dataManager.apiService.apiHeader

    fun session(): ApiRequestBody = dataManager.apiService.requestBody
}

private val DataManagerImpl.apiManager: ApiManager
    get() = ApiManager(this)

private fun Context.dispatchEvent(type: String, content: String) = AppUtils.dispatchEvent(this, type, content)

private fun Context.dispatchEventPair(first: String, second: String) = AppUtils.dispatchEventPair(this, first, second)

/** Loads the account's notes and birthdays; a failure leaves them for the next sync. */
private suspend fun DataManagerImpl.loadUserData() {
    runCatching { syncNotesFromServer() }
}

/** Gives the login's events and work a moment before the screens carry on. */
private suspend fun delayBy() = delay(300)
