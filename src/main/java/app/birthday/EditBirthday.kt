/*
 * Saves the edit through the view model's data manager and publishes the result in dataVersion:
 * the saved version on success, -1 on any failure. calendarOfInterest moves to the new date before
 * the save, whatever its outcome.
 */
package app.birthday

import com.velrobex.colombiacalendar.R
import com.velrobex.yunocalendar.revamp.exception.AddEditBirthdayException
import com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayViewModel
import java.util.Calendar

/**
 * Replaces the entry being edited (the view model's oldName on oldCalendar) by [title] on [date].
 */
class EditBirthday(
    private val viewModel: BirthdayViewModel,
    private val date: Calendar,
    private val title: String
) {
    suspend operator fun invoke() {
        viewModel.calendarOfInterest.value = date
        with(viewModel) {
            val returnVersion = try {
                dataManager.saveBirthday(oldCalendar, oldName, date, title)
            } catch (e: AddEditBirthdayException) {
                showError(Exception(getString(R.string.birthday_exists_error)), AddBirthday.NoOpAction)
                -1L
            } catch (e: Exception) {
                handleError(e)
                -1L
            } finally {
                // In finally, so the view is told the work ended on success and on both failures
                // alike.
                view?.onComplete()
            }
            dataVersion.value = returnVersion
        }
    }
}
