package app.settings

import androidx.lifecycle.viewModelScope
import app.data.notes.CalendarNotesHelper
import app.settings2.NotesMigrationPrefs
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel
import kotlinx.coroutines.launch

/**
 * Restores the notes backup at backupFileName. As before a backup, notes still kept in the old
 * store are moved to Room first (migrateCalendarNotesToRoomThenRestore), unless that was done.
 */
fun SettingsViewModel.restoreCalendarNotes(backupFileName: String) {
    if (NotesMigrationPrefs.hasMigratedNotes(context)) {
        restoreCalendarNotesRoomFromBackupFile(backupFileName)
        return
    }
    val notes = arrayListOf<CalendarNotesRoom>()
    CalendarNotesHelper.getAllNotes()?.forEach {
        notes.add(CalendarNotesRoom().apply { id = it.uuid; this.notes = it.notes })
    }
    viewModelScope.launch { migrateCalendarNotesToRoomThenRestore(notes, backupFileName) }
}
