/*
 * Saves a note's reminder flag, updates that entry in notesList, and hides progress whether or not
 * saving failed.
 */
package app.notes.coroutines

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesItemView
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesViewModel

internal suspend fun NotesViewModel.toggleReminder(
    notes: CalendarNotes2,
    reminderSwitchStatus: Boolean,
    position: Int,
) {
    try {
        dataManager.updateCalendarNotes(notes.calendar, notes.notes, reminderSwitchStatus)
        val list = notesList.value
        list?.get(position)?.isReminderEnabled = reminderSwitchStatus
        // Setting the same list object again makes observers see the changed element. The list is
        // left alone if saving throws.
        notesList.value = list
    } catch (e: Exception) {
        handleError(e)
    }

    (navigator as NotesItemView?)?.dismissProgress()
}
