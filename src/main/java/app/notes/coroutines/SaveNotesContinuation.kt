/*
 * Saves text as the note for the selected calendar date, merging it with any note already stored
 * there, and posts the result to liveData. It then refreshes the shown notes and clears the
 * selected date and entered text. A LoadCalendarCell event asks for the changed month to be
 * redrawn.
 */
package app.notes.coroutines

import app.date.DateUtils
import app.reminder.ReminderSettings
import com.velrobex.colombiacalendar.R
import com.velrobex.yunocalendar.eventbus.LoadCalendarCell
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesItemView
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesViewModel
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

internal suspend fun NotesViewModel.saveNotes(text: String) {
    liveData.postValue(
        try {
            val existingNote = dataManager.getCalendarNotes(calendar)
            val existNotes = existingNote.notes
            when {
                // If the text matches the stored note, nothing is saved and the last sync time is
                // posted instead.
                existNotes.isNullOrBlank().not() && existNotes == text -> dataManager.getLastSyncTime()
                existNotes.isNullOrBlank().not() && existNotes != text -> {
                    // Append the new text to the existing note, cut to the note length limit
                    val concatenatedNotes = "$existNotes | $text"
                    val noteCharLimit = dataManager.getAppContext().resources.getInteger(R.integer.note_char_limit)
                    val adjustedText =
                        if (concatenatedNotes.length > noteCharLimit) {
                            // With a limit of 10, "ab | cdefghij" (13 chars) is cut to "ab |
                            // cdefg".
                            concatenatedNotes.substring(0, noteCharLimit)
                        } else {
                            concatenatedNotes
                        }
                    dataManager.saveCalendarNotes(calendar, adjustedText, existingNote.isReminderEnabled)
                }

                else -> dataManager.saveCalendarNotes(calendar, text, ReminderSettings.isReminderEnabledByDefault(context))
            }
        } catch (e: Exception) {
            handleError(e)
            -1
        }.toLong(),
    )

    (navigator as NotesItemView?)?.dismissProgress()
    setLoading(false)

    // The year and month must be read before the calendar is reset below.
    val changedYear = calendar.get(Calendar.YEAR)
    val changedMonth = calendar.get(Calendar.MONTH) + 1
    // If the changed year is the one displayed, only that day's notes are shown; otherwise the
    // whole year is reloaded.
    if (displayedYear == changedYear) {
        showNotesFor(changedYear, DateUtils.format(calendar.time, "yyyyMMdd"))
    } else {
        loadNotesForYear(changedYear)
    }

    calendar = Calendar.getInstance()
    noteText.set("")

    // This refreshes the month of the changed date.
    EventBus.getDefault().post(LoadCalendarCell(changedYear, changedMonth, true))
}
