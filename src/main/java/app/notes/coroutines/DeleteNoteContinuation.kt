/*
 * Deletes a date's note and posts the outcome to liveData. It then hides progress, reloads the
 * notes for that note's year, and asks for its month to be redrawn.
 */
package app.notes.coroutines

import com.velrobex.yunocalendar.eventbus.LoadCalendarCell
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesItemView
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesViewModel
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

internal suspend fun NotesViewModel.deleteNote(notes: CalendarNotes2) {
    liveData.postValue(
        try {
            dataManager.deleteCalendarNote(notes.calendar).toLong()
        } catch (e: Exception) {
            // On failure the error is passed to handleError and -1 is posted in place of the
            // delete result.
            handleError(e)
            -1
        },
    )

    (navigator as NotesItemView?)?.dismissProgress()
    loadNotesForYear(notes.calendar.get(Calendar.YEAR))
    // Refreshes the deleted note's month. Calendar.MONTH counts from 0, so adding 1 gives months
    // 1 to 12.
    EventBus.getDefault().post(LoadCalendarCell(notes.calendar.get(Calendar.YEAR), notes.calendar.get(Calendar.MONTH) + 1, true))
}
