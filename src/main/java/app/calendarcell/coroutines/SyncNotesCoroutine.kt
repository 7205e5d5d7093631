/*
 * Stores and reloads the last sync time, then calls onNotesSynced; failures go to handleError, and
 * progress is dismissed in both cases.
 */
package app.calendarcell.coroutines

import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel

suspend fun CalendarCellDetailsViewModel.syncNotesCoroutine() {
    try {
        dataManager.setLastSyncTime()
        lastSyncTime = dataManager.getLastSyncTime()
        onNotesSynced()
    } catch (e: Exception) {
        handleError(e)
    }
    navigator?.dismissProgress()
}
