package com.velrobex.yunocalendar.revamp.ui.calendarmonth

import androidx.lifecycle.viewModelScope
import app.settings2.CalendarPrefs
import kotlinx.coroutines.launch
import logging.AppLogger
import java.util.Calendar

/**
 * Finds the month's days with notes and with birthdays (birthdays recur every year), when their
 * icons are on, and hands them to onDayMarksLoaded. A failed read leaves the days unmarked.
 */
fun CalendarMonthViewModel.loadDayMarks() {
    val showNotes = CalendarPrefs.isNoteIconShown(context)
    val showBirthdays = CalendarPrefs.isBirthdayIconShown(context)
    if (!showNotes && !showBirthdays) return
    viewModelScope.launch {
        val notes = HashSet<Int>()
        val birthdays = HashSet<Int>()
        try {
            if (showNotes) {
                dataManager.getCalendarNotesForYear(year)
                    .filter { it.calendar[Calendar.MONTH] + 1 == month }
                    .forEach { notes.add(it.calendar[Calendar.DAY_OF_MONTH]) }
            }
            if (showBirthdays) {
                dataManager.getAllBirthdays()
                    .filter { it.dateKey.length >= 8 && it.dateKey.substring(4, 6).toInt() == month }
                    .forEach { birthdays.add(it.dateKey.substring(6, 8).toInt()) }
            }
        } catch (e: Exception) {
            AppLogger.error(e)
        }
        onDayMarksLoaded(notes, birthdays)
    }
}
