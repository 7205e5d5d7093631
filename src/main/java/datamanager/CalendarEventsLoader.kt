/*
 * Fetches calendar events for the held day count from the data manager's repository.
 */
package datamanager

class CalendarEventsLoader(
    private val dataManager: DataManagerImpl,
    private val days: Int
){

    suspend fun load() = dataManager.calendarEventsRepository.getEvents(days)
}
