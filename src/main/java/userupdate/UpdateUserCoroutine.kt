package userupdate

import com.velrobex.auth.YunoUser
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationViewModel
import datamanager.ResultStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The Google sign-up of the registration screen: logs in to the backend with the account's id
 * token (the backend makes the account on its first login), then ends the screen with the profile.
 */
class UpdateUserCoroutine(
    private val viewModel: RegistrationViewModel,
    private val user: YunoUser,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.dataManager.loginWithThirdParty(user.email, user.idToken)
        val profile = result.data?.data
        viewModel.navigator?.dismissProgress()
        if (result.status == ResultStatus.SUCCESS && profile != null) {
            viewModel.navigator?.finishWithProfile(profile)
        } else {
            viewModel.navigator?.handleError(result.exception ?: Exception(result.data?.message))
        }
    }
}
