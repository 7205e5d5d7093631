/*
 * Runs the settings screen's backup and restore actions and holds observable paths, status texts
 * and enabled flags for data binding. Each action starts a coroutine in viewModelScope, calls
 * dataManager and then reports to the navigator. Failures are logged where the code does so and
 * are passed to handleError. Notes backup first copies any legacy notes from CalendarNotesHelper
 * into CalendarNotesRoom rows and inserts them. It then sets the
 * "HasMigratedToCalendarNotesRoomData" preference, and only after that starts the Room backup.
 * Each navigator call uses navigator?., so when navigator is null the result goes nowhere.
 */
package com.velrobex.yunocalendar.revamp.ui.settings

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.data.notes.CalendarNotesHelper
import app.prefs.AppPrefs
import datamanager.DataManager
import com.velrobex.yunocalendar.model.CalendarNotes
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel
import logging.AppLogger
import scheduler.SchedulerProvider
import kotlinx.coroutines.launch
import app.settings.restoreBirthdaysFromBackupFile

class SettingsViewModel(dataManager: DataManager,
                        schedulerProvider: SchedulerProvider)
    : BaseViewModel<SettingsView>(dataManager, schedulerProvider) {

    @JvmField var lastCalendarDataCheckTime: Long = 0
    @JvmField var availableCalendarDataVersion: String? = null
    @JvmField var calendarDataVersion: String? = null

    val birthdayBackupPath: ObservableField<String> = ObservableField("")
    val calendarNotesBackupPath: ObservableField<String> = ObservableField("")
    val reminderBackupPath: ObservableField<String> = ObservableField("")
    val backupStatusText: ObservableField<String> = ObservableField("")
    val restoreStatusText: ObservableField<String> = ObservableField("")
    val governmentHolidayLocationString: ObservableField<String> = ObservableField("")

    var defaultGovernmentHolidaySelectedCountryStringResId = ObservableInt(android.R.color.black)

    /**
     * Each of these flags starts as true.
     */
    val isBackupEnabled: ObservableBoolean = ObservableBoolean(true)
    val isRestoreEnabled: ObservableBoolean = ObservableBoolean(true)

    val isBirthdayBackupEnabled: ObservableBoolean = ObservableBoolean(true)
    val isCalendarNotesBackupEnabled: ObservableBoolean = ObservableBoolean(true)
    val isCalendarNotesMigrated: ObservableBoolean = ObservableBoolean(true)
    val isRoomMigrationPending: ObservableBoolean = ObservableBoolean(true)
    val isBackupInProgress: ObservableBoolean = ObservableBoolean(true)
    val isReminderBackupEnabled: ObservableBoolean = ObservableBoolean(true)

    fun backupBirthdays(folderPath: String) {
        viewModelScope.launch {
            try {
                // The string returned by dataManager.fetchToken is handed to the navigator as the
                // backup file's path.
                val localBackupFilePath = dataManager.fetchToken(folderPath)
                navigator?.onBirthdaysBackedUp(localBackupFilePath)
            } catch (e: Exception) {
                AppLogger.log("Backup Error: $e")
                // The navigator gets no backed-up callback on this path; the only report of the
                // failure is the log entry and handleError.
                handleError(e)
            }
        }
    }

    /**
     * Backup calendar notes (ROOM)
     *
     * @param folderPath folder path to store the backup file
     */
    fun createCalendarNotesRoomBackup(folderPath: String) {
        viewModelScope.launch {
            try {
                val localBackupFilePath = dataManager.getStringValue(folderPath)
                navigator?.onCalendarNotesBackedUp(localBackupFilePath)
            } catch (e: Exception) {
                AppLogger.log("Backup Error: $e")
                handleError(e)
            }

        }
    }

    /**
     * Migrate calendar notes to ROOM db before backing up.
     *
     * If there are no calendar notes to migrate, backup is done directly from ROOM db
     *
     * @param folderPath folder path to store the backup file
     */
    fun migrateCalendarNotesToRoomThenBackup(folderPath: String) {
        val allCalendarNotesFromSp: ArrayList<CalendarNotes>? = CalendarNotesHelper.getAllNotes()

        // A null result means there are no legacy notes, so the flag is set at once and the backup
        // reads straight from Room. An empty, non-null list takes the migration path below and
        // inserts zero rows.
        if (allCalendarNotesFromSp == null) {
            AppPrefs.putBoolean(context, "HasMigratedToCalendarNotesRoomData", true)
            createCalendarNotesRoomBackup(folderPath)
            return
        }

        // The conversion runs on the calling thread before the coroutine starts. Only uuid and
        // notes are copied, and other fields keep their defaults: 3 legacy notes become 3 rows.
        val finalCalendarNotesRoom = arrayListOf<CalendarNotesRoom>()
        allCalendarNotesFromSp.forEach {
            val dataClass = CalendarNotesRoom()
            dataClass.id = it.uuid
            dataClass.notes = it.notes
            finalCalendarNotesRoom.add(dataClass)
        }
        viewModelScope.launch {
            try {
                dataManager.insertNotes(finalCalendarNotesRoom)
                // The flag is set only after the insert returns. If the insert throws, the flag
                // stays unset and the next backup tries the migration again.
                AppPrefs.putBoolean(context, "HasMigratedToCalendarNotesRoomData", true)
                // This starts a separate coroutine, so this one finishes without waiting for the
                // backup.
                createCalendarNotesRoomBackup(folderPath)
            } catch (e: Exception) {
                AppLogger.log("Backup Error: $e")
                handleError(e)
            }
        }
    }

    /**
     * Restore back birthdays from a backup file
     *
     * @param filePath path of the backup file
     */
    fun restoreBirthdays(filePath: String) {
        // Unlike the other actions, there is no try/catch and no navigator callback here.
        viewModelScope.launch { restoreBirthdaysFromBackupFile(filePath) }
    }

    /**
     * Restore back calendar notes from a backup file
     *
     * @param filePath path of the backup file
     */

    fun restoreCalendarNotesRoomFromBackupFile(filePath: String) {
        viewModelScope.launch {
            try {
                // The navigator is told that notes were restored only once this call returns
                // without throwing.
                dataManager.clearRecentSearch(filePath)
                navigator?.onCalendarNotesRestored()
            } catch (e: Exception) {
                // On failure the progress indicator is dismissed before handleError runs; the
                // success path instead goes to onCalendarNotesRestored.
                navigator?.dismissProgress()
                handleError(e)
            }
        }
    }
}
