/*
 * Pulls notes from the server, posts the last sync time to liveData, and dismisses progress even
 * when syncing fails.
 */
package app.notes.coroutines

import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesItemView
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesViewModel

internal suspend fun NotesViewModel.syncNotes() {
    try {
        dataManager.syncNotesFromServer()
        liveData.postValue(dataManager.getLastSyncTime())
    } catch (e: Exception) {
        handleError(e)
    }

    (navigator as NotesItemView?)?.dismissProgress()
}
