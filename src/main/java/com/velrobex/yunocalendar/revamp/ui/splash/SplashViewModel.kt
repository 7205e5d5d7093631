/*
 * Handles startup: records an installation entry on the first run and moves legacy notes into the
 * Room store unless the shared preference says that was already done. It then opens the main
 * screen. The migration is a suspend function called inside the launched coroutine, so
 * openMainScreen runs only after the migration finishes or fails. It uses the same
 * "HasMigratedToCalendarNotesRoomData" key as the settings screen, so a migration done in either
 * place is skipped in the other.
 */
package com.velrobex.yunocalendar.revamp.ui.splash

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.data.notes.CalendarNotesHelper
import app.prefs.AppPrefs
import app.settings2.InstallationRecords
import installation.InstallationId
import datamanager.DataManager
import com.velrobex.yunocalendar.model.CalendarNotes
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel
import scheduler.SchedulerProvider
import splash.SplashView
import kotlinx.coroutines.launch

class SplashViewModel(dataManager: DataManager,
                      schedulerProvider: SchedulerProvider)
    : BaseViewModel<SplashView>(dataManager, schedulerProvider) {

    val titleText = ObservableField("")
    val subtitleText = ObservableField("")

    /**
     * Each row gets reminderEnabled set to false. An insert failure goes to handleError and is not
     * rethrown, so the caller continues. The flag stays unset, so the next launch retries.
     */
    suspend fun migrateCalendarNotesToRoom() {
        val allCalendarNotesFromSp: ArrayList<CalendarNotes>? = CalendarNotesHelper.getAllNotes()

        if (allCalendarNotesFromSp == null) {
            AppPrefs.putBoolean(dataManager.getContext() , "HasMigratedToCalendarNotesRoomData", true)
            return
        }

        val finalCalendarNotesRoom = arrayListOf<CalendarNotesRoom>()

        allCalendarNotesFromSp.forEach {
            val dataClass = CalendarNotesRoom()
            dataClass.id = it.uuid
            dataClass.notes = it.notes
            dataClass.reminderEnabled = false
            finalCalendarNotesRoom.add(dataClass)
        }

        try {
            dataManager.insertNotes(finalCalendarNotesRoom)
            AppPrefs.putBoolean(dataManager.getContext() , "HasMigratedToCalendarNotesRoomData", true)
        } catch (e: Exception) {
            handleError(e)
        }

    }

    /**
     * Records the installation on the first run, migrates the legacy notes unless that was done
     * on an earlier run, then opens the main screen, on the main thread.
     */
    fun migrateOnceThenOpenMain() {
        viewModelScope.launch {
            // A null record is treated as the first run, so the record is saved only once.
            if (InstallationRecords.getInstallationRecord(context) == null) {
                InstallationRecords.saveInstallationRecord(context, InstallationId.getInstallationId(context), false)
            }
            // The flag defaults to false when it was never written, so a fresh install runs the
            // migration.
            if (!AppPrefs.getBoolean(context, "HasMigratedToCalendarNotesRoomData", false)) {
                migrateCalendarNotesToRoom()
            }
            // This is reached even when the migration failed, because failures are handled inside
            // migrateCalendarNotesToRoom.
            navigator?.openMainScreen()
        }
    }
}
