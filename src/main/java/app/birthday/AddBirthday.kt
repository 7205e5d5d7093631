/*
 * Adds a birthday through the view model's data manager and publishes the resulting data version,
 * or -1 on failure. A duplicate error shows a fixed message, other errors go to handleError, and
 * the view's completion callback runs every time.
 */
package app.birthday

import com.velrobex.colombiacalendar.R
import com.velrobex.yunocalendar.revamp.exception.AddEditBirthdayException
import com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayViewModel
import java.util.Calendar
import kotlin.coroutines.cancellation.CancellationException

class AddBirthday(
    private val viewModel: BirthdayViewModel,
    private val date: Calendar,
    private val title: String
) {
    suspend operator fun invoke() {
        // Set before the add so the list's scroll position is computed around the new date.
        viewModel.calendarOfInterest.value = date
        with(viewModel) {
            val dataVersionStateFlow = dataVersion
            val datamanager = dataManager
            val returnVersion = try {
                datamanager.addBirthday(date, title)
            } catch (e: AddEditBirthdayException) {
                showError(
                    Exception(getString(R.string.birthday_exists_error)),
                    NoOpAction
                )
                -1L
            } catch (e: CancellationException) {
                // Rethrown so cancellation is not caught, reported and turned into -1 by the
                // general catch below.
                throw e
            } catch (e: Exception) {
                handleError(e)
                -1L
            } finally {
                view?.onComplete()
            }
            // Not reached on cancellation, so the version stays unchanged.
            dataVersionStateFlow.value = returnVersion
        }
    }

    object NoOpAction: () -> Unit {
        override fun invoke() {
            //Do Nothing
        }
    }
}
