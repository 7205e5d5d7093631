/*
 * Checks the birthday store through the Flow returned by observeBirthdays. That Flow takes the
 * search text as a StateFlow and emits pairs whose second part is the matching list. After each
 * write through the data manager, the test suspends until the list shows the expected names in
 * order, so a stale emission is never read.
 */
package datamanager

import android.app.Application
import com.velrobex.yunocalendar.revamp.exception.AddEditBirthdayException
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Birthdays added, refused twice on one date, edited and deleted, as the list's Flow shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BirthdaysDataManagerTest {

    @Test
    fun addRefuseEditDelete() = runBlocking {
        val dataManager: DataManager = DataManagerImpl(RuntimeEnvironment.getApplication())
        val search = MutableStateFlow("")
        val list = dataManager.observeBirthdays(search)
        // Waits for the first emission whose names equal the list exactly and in order; after 10
        // seconds withTimeout throws and fails the test.
        suspend fun names(expected: List<String>) = withTimeout(10_000) {
            list.first { pair -> pair.second.map { it.event.content } == expected }
        }
        val may = Calendar.getInstance().apply { set(1990, Calendar.MAY, 4) }
        val june = Calendar.getInstance().apply { set(1985, Calendar.JUNE, 1) }

        dataManager.addBirthday(may, "Ana")
        dataManager.addBirthday(may, "Luis")
        names(listOf("Ana", "Luis"))
        try {
            // The duplicate check ignores letter case: this name differs from the stored one only
            // in its first letter.
            dataManager.addBirthday(may, "ana")
            fail("the same name twice on one date")
        } catch (expected: AddEditBirthdayException) {
        }

        // saveBirthday takes the old date and name, then the new ones, so this moves the entry to
        // the other date and renames it.
        dataManager.saveBirthday(may, "Luis", june, "Luis Gómez")
        names(listOf("Ana", "Luis Gómez"))
        // The search ignores case, accented letters included, so lower-case text finds the
        // capitalised name.
        search.value = "gómez"
        names(listOf("Luis Gómez"))

        search.value = ""
        // Saving this entry with no name removes it, as the next expected list shows.
        dataManager.saveBirthday(may, "Ana", may, "")
        names(listOf("Luis Gómez"))
        // Only the moved entry remains, keyed by its new date as eight digits of year, month and
        // day.
        assertEquals("19850601", dataManager.getAllBirthdays().single().dateKey)
    }
}
