package datamanager

import ads.ui.AdsPolicy
import app.core.dispatchEvent
import app.core.dispatchEventPair
import com.velrobex.yunocalendar.job.UploadPushNotificationTokenWorker
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse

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

            UploadPushNotificationTokenWorker.enqueue(context)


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
