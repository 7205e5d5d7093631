/*
 * Hides birthdays, stores the day's list from dataManager, then shows the section only when that
 * list is non-null and non-empty.
 */
package app.calendarcell.coroutines

import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel
import java.util.Calendar

suspend fun CalendarCellDetailsViewModel.showBirthdaysCoroutine(calendar: Calendar) {
    birthdaysVisible.set(false)

    val birthDatesObservable = dataManager.getBirthdaysOn(calendar)
    birthdays.value = birthDatesObservable
    birthdaysVisible.set(!birthDatesObservable.isNullOrEmpty())
}
