/*
 * Checks for updates, then publishes the data manager's version, or -1 after handleError. The
 * view's completion callback runs either way.
 */
package app.birthday

import com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayViewModel

class SyncBirthdays(
    private val viewModel: BirthdayViewModel
) {
    suspend operator fun invoke() {
        with(viewModel) {
            val dataVersionStateFlow = dataVersion
            val datamanager = dataManager
            val returnVersion = try {
                datamanager.checkForUpdates()
                datamanager.getDataVersion()
            } catch (e: Exception) {
                handleError(e)
                -1L
            } finally {
                view?.onComplete()
            }
            // Cancellation is rethrown by the catch, so this line is skipped.
            dataVersionStateFlow.value = returnVersion
        }
    }
}
