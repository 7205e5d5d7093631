/*
 * Saves the given names as notes for the held calendar date through the data manager's birthday
 * DAO.
 */
package datamanager

import java.util.Calendar

class BirthdaySaveWithNamesSuspend(
    private val dataManager: DataManagerImpl,
    private val calendar: Calendar,
    private val names: List<String>
) {
    suspend fun save(): Long {
        dataManager.birthdayNoteDao.saveNotesForDate(
            calendar,
            names
        )
        // Returns the constant 0.
        return 0
    }
}
