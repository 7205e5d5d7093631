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
    }
    navigator?.dismissProgress()
    // This runs after the catch, so the local flag and display change even when the stored update
    // threw.
    calendarNotes2!!.reminderEnabled = reminderEnabled
    showCalendarNotes(calendarNotes2)
}
