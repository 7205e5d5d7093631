/*
 * Inserts the notes into Room through dataManager, sets the migration preference flag, and then
 * restores from the backup file; on any exception it dismisses progress and calls handleError.
 */
package app.settings

import app.prefs.AppPrefs
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel

suspend fun SettingsViewModel.migrateCalendarNotesToRoomThenRestore(notes: ArrayList<CalendarNotesRoom>, backupFileName: String) {
    try {
        dataManager.insertNotes(notes)
        // The flag is written before the restore, so a failing restore still leaves the migration
        // marked done.
        AppPrefs.putBoolean(
            context,
            "HasMigratedToCalendarNotesRoomData", true
        )
        restoreCalendarNotesRoomFromBackupFile(backupFileName)
    } catch (e: Exception) {
        navigator?.dismissProgress()
        handleError(e)
    }
}
