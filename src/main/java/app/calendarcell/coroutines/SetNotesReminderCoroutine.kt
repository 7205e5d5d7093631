package app.calendarcell.coroutines

import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel

suspend fun CalendarCellDetailsViewModel.setNotesReminderCoroutine(reminderEnabled: Boolean) {
    try {
        dataManager.updateCalendarNote(
            calendarNotes2!!.calendar,
            calendarNotes2!!.notes,
            reminderEnabled
        )
    } catch (e: Exception) {
        handleError(e)
        navigator?.dismissProgress()
        return
    }
    navigator?.dismissProgress()
    // This runs only when the stored update succeeded, so the local flag and display match what was stored.
    calendarNotes2!!.reminderEnabled = reminderEnabled
    showCalendarNotes(calendarNotes2)
}
