/*
 * Walks one day's note through the data manager on a plain Application. The note is saved, updated
 * with the reminder turned on, found by text search and by year listing, then deleted. Each call
 * is a suspend function run in order under runBlocking, and every read goes back to the store.
 */
package datamanager

import android.app.Application
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A day's note saved, edited, found by text and deleted through the app's DataManager. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class NotesDataManagerTest {

    @Test
    fun saveEditSearchDelete() = runBlocking {
        val dataManager: DataManager = DataManagerImpl(RuntimeEnvironment.getApplication())
        val day = Calendar.getInstance().apply { set(2031, Calendar.MARCH, 9) }

        dataManager.saveCalendarNotes(day, "Dentist at 9", false)
        assertEquals("Dentist at 9", dataManager.getCalendarNotes(day).notes)

        dataManager.updateCalendarNotes(day, "Dentist at 10", true)
        val edited = dataManager.getCalendarNotes(day)
        assertEquals("Dentist at 10", edited.notes)
        assertTrue(edited.isReminderEnabled)
        // The search ignores case and returns the note's id, which is the day as eight digits of
        // year, month and day.
        assertEquals(listOf("20310309"), dataManager.getNotesByText("dentist").map { it.id })
        assertEquals(1, dataManager.getCalendarNotesForYear(2031).size)

        // After deletion, reading the day gives a note with no text rather than failing. The
        // upload cache then holds a single entry for the day, so each change replaced the previous
        // one there.
        dataManager.deleteCalendarNote(day)
        assertEquals("", dataManager.getCalendarNotes(day).notes)
        assertTrue(dataManager.getNotesByText("dentist").isEmpty())
        // Each change waits in the upload cache for the next sync; the deletion is the last.
        assertEquals("", dataManager.getNotesUploadCache().single().notes)
    }
}
