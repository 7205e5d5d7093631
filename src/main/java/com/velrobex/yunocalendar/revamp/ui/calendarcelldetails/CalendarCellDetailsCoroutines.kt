package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails

import androidx.lifecycle.viewModelScope
import app.calendarcell.coroutines.setNotesReminderCoroutine
import app.calendarcell.coroutines.showBirthdaysCoroutine
import app.calendarcell.coroutines.showMoonPhaseCoroutine
import app.calendarcell.coroutines.syncNotesCoroutine
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * Reads the day's notes and birthdays and shows its moon phase; a failed read leaves its row
 * hidden.
 */
fun CalendarCellDetailsViewModel.loadDay() {
    val day = calendar ?: return
    viewModelScope.launch {
        try {
            showCalendarNotes(dataManager.getCalendarNotes(day))
        } catch (e: Exception) {
            AppLogger.error(e)
            showCalendarNotes(null)
        }
        try {
            showBirthdaysCoroutine(day)
        } catch (e: Exception) {
            AppLogger.error(e)
        }
        showMoonPhaseCoroutine()
        try {
            calendarEvents.value = dataManager.getEventsOn(day)
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }
}

/**
 * Turns the reminder of the day's notes on or off.
 */
fun CalendarCellDetailsViewModel.setNotesReminder(reminderEnabled: Boolean) {
    if (calendarNotes2 == null) return
    navigator?.showProgress()
    viewModelScope.launch { setNotesReminderCoroutine(reminderEnabled) }
}

/**
 * Syncs the notes with the account, then shows the day's again.
 */
fun CalendarCellDetailsViewModel.syncNotes() {
    navigator?.showProgress()
    viewModelScope.launch { syncNotesCoroutine() }
}

/**
 * Deletes the day's notes.
 */
fun CalendarCellDetailsViewModel.deleteNotes() {
    val day = calendar ?: return
    viewModelScope.launch {
        try {
            dataManager.deleteCalendarNote(day)
            showCalendarNotes(null)
        } catch (e: Exception) {
            handleError(e)
        }
    }
}
