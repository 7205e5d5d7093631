/*
 * Publishes at most eight upcoming notes: those of today's year that have not passed, topped up
 * with next year's notes, sorted, then cut to eight, after which isLoaded is set.
 */
package home

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel
import java.util.Calendar

suspend fun MainHomeViewModel.loadUpcomingNotes(today: Calendar) {
    val notes = ArrayList<CalendarNotes2>()

    dataManager.getCalendarNotesForYear(today[Calendar.YEAR])
        .filter {
                !it.hasPassed()
        }.let {
            notes.addAll(it)
        }
    if (notes.size < 8) {
        // Next year's notes are all added, unfiltered. For example, 5 remaining plus 10 gives 15
        // notes, sorted, of which the first 8 are kept.
        dataManager.getCalendarNotesForYear(today[Calendar.YEAR] + 1).let {
            notes.addAll(it)
        }
    }
    notes.sort()
    if (notes.size > 8) {
        this.upcomingNotes.value = notes.subList(0, 8)
    } else {
        this.upcomingNotes.value = notes
    }
    this.isLoaded.set(true)
}
