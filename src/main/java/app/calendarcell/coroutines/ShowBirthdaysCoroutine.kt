package app.calendarcell.coroutines

import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel
import java.util.Calendar

suspend fun CalendarCellDetailsViewModel.showBirthdaysCoroutine(calendar: Calendar) {
    birthdaysVisible.t(false)

    val birthDatesObservable = dataManager.observeBirthdays(calendar)
    birthdays.j(birthDatesObservable)
    // The visibility flag is true only for a non-null, non-empty result.
    birthdaysVisible.t(!birthDatesObservable.isNullOrEmpty())
}
