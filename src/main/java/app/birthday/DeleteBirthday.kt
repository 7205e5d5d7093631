package app.birthday

import app.core.AppUtils
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayViewModel

/**
 * Removes the name of [birthday] from its day.
 */
class DeleteBirthday(
    private val viewModel: BirthdayViewModel,
    private val birthday: Birthday
) {
    suspend operator fun invoke() {
        with(viewModel) {
            val date = AppUtils.toCalendar(birthday)
            val returnVersion = try {
                // An empty new name leaves the day without this one.
                dataManager.saveBirthday(date, birthday.content, date, "")
            } catch (e: Exception) {
                handleError(e)
                -1L
            } finally {
                view?.onComplete()
            }
            dataVersion.value = returnVersion
        }
    }
}
