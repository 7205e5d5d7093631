package app.notes.coroutines

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesItemView
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The coroutines a notes page launches (through BuildersKt.launch in its view model's scope), each
 * running one of the page's suspend functions. The trailing Continuation of the constructors is
 * the launch's completion as the callers pass it (null): the launch supplies its own.
 */

/** Loads a year's notes into the page (loadYearNotes). */
class LoadNotesTask(
    private val viewModel: NotesViewModel,
    private val year: Int,
    private val dateKey: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadYearNotes(year, dateKey)
}

/** Saves the text as the note of the page's chosen day (saveNotes). */
class SaveNotesTask(
    private val viewModel: NotesViewModel,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveNotes(text)
}

/** Deletes a note once the user confirmed (deleteNote). */
class DeleteNoteTask(
    private val viewModel: NotesViewModel,
    private val notes: CalendarNotes2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteNote(notes)
}

/** Turns a note's reminder on or off (toggleReminder). */
class ToggleReminderTask(
    private val viewModel: NotesViewModel,
    private val notes: CalendarNotes2,
    private val reminderEnabled: Boolean,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.toggleReminder(notes, reminderEnabled, position)
}

/** Syncs the notes with the signed-in account (syncNotes). */
class SyncNotesTask(
    private val viewModel: NotesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.syncNotes()
}

/**
 * Loads the year's notes, earliest first, into [NotesViewModel.notes]; with a [dateKey]
 * (yyyyMMdd) the page then scrolls to that day's note.
 */
internal suspend fun NotesViewModel.loadYearNotes(year: Int, dateKey: String?) {
    setLoading(true)
    try {
        val list: List<CalendarNotes2> = ArrayList(dataManager.getCalendarNotesForYear(year))
        displayedYear = year
        notes.value = list
        setContentLoaded(true)
        val index = if (dateKey.isNullOrEmpty()) -1 else list.indexOfFirst { it.id == dateKey }
        if (index >= 0) {
            (navigator as NotesItemView?)?.showNoteItem(index)
        }
    } catch (e: Exception) {
        handleError(e)
    }
    setLoading(false)
}
