/*
 * Round-trips the data manager's notes and birthdays through its backup files. It writes two notes
 * and two birthdays, records them as id-to-text and date-to-name maps, and exports both sets into
 * an app folder. It then deletes everything, imports the two files back and expects the same maps.
 * The test runs on a plain Application with DataManagerImpl built directly, and runBlocking calls
 * the suspend data methods in order.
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

/** The CSV backups of notes and birthdays, restored into an emptied store, give the same data. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BackupRestoreTest {

    @Test
    fun backupThenRestoreIntoEmptyStore() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val dataManager: DataManager = DataManagerImpl(app)
        val christmas = Calendar.getInstance().apply { set(2030, Calendar.DECEMBER, 24) }
        val newYear = Calendar.getInstance().apply { set(2031, Calendar.JANUARY, 1) }
        val birthday = Calendar.getInstance().apply { set(1992, Calendar.AUGUST, 7) }
        // The note text carries a comma, double quotes, a pipe and non-ASCII letters, so the round
        // trip covers characters a CSV line must quote or escape.
        dataManager.saveCalendarNotes(christmas, "Novena, \"buñuelos\" | family", true)
        dataManager.saveCalendarNotes(newYear, "Año nuevo", false)
        dataManager.addBirthday(birthday, "Camila")
        dataManager.addBirthday(birthday, "Mateo")
        val notes = dataManager.getAllNotes().associate { it.id to it.notes }
        val birthdays = dataManager.getAllBirthdays().associate { it.dateKey to it.content }

        val folder = app.getExternalFilesDir("backup")!!.path
        // The returned paths are the only link to the backups; they are passed back unchanged to
        // clearRecentSearch and unsubscribe below.
        val notesFile = dataManager.getStringValue(folder)
        val birthdaysFile = dataManager.fetchToken(folder)
        dataManager.deleteCalendarNote(christmas)
        dataManager.deleteCalendarNote(newYear)
        // Saving an empty list for the birthday date is what clears both birthdays on it, as the
        // emptiness check requires.
        dataManager.saveNotesForDate(birthday, emptyList())
        assertTrue(dataManager.getAllNotes().isEmpty() && dataManager.getAllBirthdays().isEmpty())

        dataManager.clearRecentSearch(notesFile)
        dataManager.unsubscribe(birthdaysFile)
        assertEquals(notes, dataManager.getAllNotes().associate { it.id to it.notes })
        assertEquals(birthdays, dataManager.getAllBirthdays().associate { it.dateKey to it.content })
    }
}
