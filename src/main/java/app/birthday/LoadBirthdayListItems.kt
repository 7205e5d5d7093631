/*
 * Loads the data version once, then collects the birthday and holiday lists for the current search
 * query into the view model. Each emission replaces the list state. With an empty query, it also
 * sets the initial scroll position just before the first holiday after the calendar of interest.
 */
package app.birthday

import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayViewModel
import app.core.AppUtils
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector

class LoadBirthdayListItems(
    private val viewModel: BirthdayViewModel
) {
    suspend operator fun invoke() {
        // A value of 0 counts as never loaded, so the data manager is asked only once.
        if (viewModel.dataVersion.value == 0L) {
            viewModel.dataVersion.value = viewModel.dataManager.getDataVersion()
        }

        // Suspends while the flow keeps emitting and hands each pair to the collector.
        viewModel.dataManager
            .observeBirthdays(viewModel.searchQuery)
            .collect(BirthdayIndexCollector(viewModel))
    }

    private class BirthdayIndexCollector(
        private val viewModel: BirthdayViewModel
    ) : FlowCollector<Pair<List<Birthday>, List<Holiday>>> {

        override suspend fun emit(value: Pair<List<Birthday>, List<Holiday>>) {
            viewModel.listState.value = BirthdayListState.Success(value)

            if (viewModel.searchQuery.value.isEmpty()) {
                val calendarOfInterest = viewModel.calendarOfInterest.value
                // Reads back the Success state set above to get the holiday list.
                val holidays = (viewModel.listState.value as BirthdayListState.Success).dataPair.second
                var toBeScrolledPosition = 0

                for (holiday in holidays) {
                    val holidayDate = AppUtils.toCalendar(holiday.event)
                    // Each holiday is moved to the current year, so only its month and day are
                    // compared.
                    holidayDate.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
                    if (holidayDate.after(calendarOfInterest)) {
                        // Step back by up to two entries from the first one after the calendar of interest
                        toBeScrolledPosition = when {
                            toBeScrolledPosition >= 2 -> {
                                toBeScrolledPosition - 2
                            }
                            toBeScrolledPosition >= 1 -> {
                                toBeScrolledPosition - 1
                            }
                            else -> {
                                toBeScrolledPosition
                            }
                        }
                        break
                    }
                    toBeScrolledPosition++
                }
                // Left unchanged while a search query is active.
                viewModel.initialPosition = toBeScrolledPosition
            }
        }
    }
}
