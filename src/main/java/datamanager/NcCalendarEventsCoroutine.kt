/*
 * Forwards the given Calendar to calendarRepository.getNcCalendarEvents and returns its result.
 */
package datamanager

import java.util.Calendar

fun DataManagerImpl.ncCalendarEventsCoroutine(calendar: Calendar) =
    calendarRepository.getNcCalendarEvents(
        calendar
    )
