package home

import androidx.lifecycle.viewModelScope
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
            upcomingBirthdays.value = dataManager.getAllBirthdays()
                .sortedBy { it.daysUntilBirthday() }
                .take(8)
            loadUpcomingNotes(Calendar.getInstance())
        } catch (e: Exception) {
            handleError(e)
        }
        setLoading(false)
    }
}
