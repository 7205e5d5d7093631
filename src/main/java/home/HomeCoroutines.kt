package home

import androidx.lifecycle.viewModelScope
import app.settings2.HomeScreenPrefs
import com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Loads the upcoming birthdays (the next eight, soonest first) and the upcoming notes in the view
 * model's scope; a failure goes to handleError. Loading ends when both are in.
 */
fun MainHomeViewModel.loadUpcomingNotesAndBirthdays() {
    viewModelScope.launch {
        try {
            // The home-screen settings may hide the birthdays and the notes (HomeScreenPrefs).
            upcomingBirthdays.value = if (!HomeScreenPrefs.showUpcomingBirthdays(context)) emptyList()
                else dataManager.getAllBirthdays()
                .sortedBy { it.daysUntilBirthday() }
                .take(8)
            if (HomeScreenPrefs.showUpcomingNotes(context)) loadUpcomingNotes(Calendar.getInstance())
            else upcomingNotes.value = emptyList()
        } catch (e: Exception) {
            handleError(e)
        }
        setLoading(false)
    }
}
