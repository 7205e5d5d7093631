package app.notes

import com.velrobex.yunocalendar.eventbus.LoadCalendarCell
import com.velrobex.yunocalendar.eventbus.UpdateNotesFragmentEvent
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesViewModel
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import util.DateFormats
import java.util.Calendar
import kotlin.coroutines.Continuation

/*
 * The coroutines of the notes screen's search list, launched in its view model's scope. The
 * trailing Continuation of the constructors is the launch's completion as the callers pass it
 * (null): the launch supplies its own.
 */

/** Finds the notes holding the text (searchNotesFor). */
class SearchNotesCoroutine(
    private val viewModel: MainNotesViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.searchNotesFor(query)
}

/** Deletes a found note once the user confirmed (deleteFoundNote). */
class DeleteNoteCoroutine(
    private val viewModel: MainNotesViewModel,
    private val notes: CalendarNotes2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteFoundNote(notes)
}

/** Stores a found note's edited text (isInput) or its reminder flag (updateFoundNote). */
class UpdateNoteCoroutine(
    private val viewModel: MainNotesViewModel,
    private val notes: CalendarNotes2,
    private val isInput: Boolean,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateFoundNote(notes, isInput, position)
}

/** The notes holding [query] (case aside), earliest first, into notesData. */
internal suspend fun MainNotesViewModel.searchNotesFor(query: String) {
    setLoading(true)
    try {
        val supported = dataManager.isReminderSupported()
        val found = dataManager.getNotesByText(query).mapNotNull { room ->
            DateFormats.parseCalendar(room.id, "yyyyMMdd")?.let {
                CalendarNotes2(room.id, room.notes ?: "", room.reminderEnabled, it, supported)
            }
        }.sorted()
        notesData.value = found
        if (found.isEmpty()) {
            navigator?.showEmptyState()
        }
    } catch (e: Exception) {
        handleError(e)
    }
    setLoading(false)
}

/** Deletes the note and takes it out of the found notes. */
internal suspend fun MainNotesViewModel.deleteFoundNote(notes: CalendarNotes2) {
    try {
        val changed = dataManager.deleteCalendarNote(notes.calendar)
        val position = notesList.indexOf(notes)
        notesData.value = notesData.value.orEmpty().filter { it !== notes }
        navigator?.showNoteDeleted(position)
        notesChanged(notes.calendar, changed)
    } catch (e: Exception) {
        handleError(e)
    }
    navigator?.dismissProgress()
}

/**
 * Stores the note's text (blank text deletes the note) when [isInput], else its reminder flag.
 */
internal suspend fun MainNotesViewModel.updateFoundNote(notes: CalendarNotes2, isInput: Boolean, position: Int) {
    try {
        val changed = if (isInput) {
            dataManager.saveCalendarNotes(notes.calendar, notes.notes.trim(), notes.isReminderEnabled)
        } else {
            dataManager.updateCalendarNotes(notes.calendar, notes.notes, notes.isReminderEnabled)
            System.currentTimeMillis()
        }
        if (notes.notes.isBlank()) {
            notesData.value = notesData.value.orEmpty().filter { it !== notes }
            navigator?.showNoteDeleted(position)
        } else {
            navigator?.showNote(position, notes.id.toInt(), notes.notes)
        }
        notesChanged(notes.calendar, changed)
    } catch (e: Exception) {
        handleError(e)
    }
}

/** Tells the page of the day's year and the calendar's month that a note of the day changed. */
private fun notesChanged(day: Calendar, changed: Long) {
    EventBus.getDefault().post(UpdateNotesFragmentEvent(day.get(Calendar.YEAR), DateFormats.format(day, "yyyyMMdd"), changed))
    EventBus.getDefault().post(LoadCalendarCell(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, true))
}
