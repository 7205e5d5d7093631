/*
 * Sets the moon phase text for calendar, hides it when the text is null or blank, then notifies
 * the navigator in either case.
 */
package app.calendarcell.coroutines

import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel

suspend fun CalendarCellDetailsViewModel.showMoonPhaseCoroutine() {
    val hasLunarText = moonPhaseText(calendar!!)
    if (hasLunarText.isNullOrBlank()) {
        moonPhaseVisible.set(false)
    } else {
        moonPhaseText.set(hasLunarText)
        moonPhaseVisible.set(true)
    }
    navigator?.onMoonPhaseUpdated()
}
