/*
 * Passes the backup file name to dataManager.unsubscribe, then reports completion to the
 * navigator; on failure it dismisses progress and calls handleError.
 */
package app.settings

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel

suspend fun SettingsViewModel.restoreBirthdaysFromBackupFile(backupFileName: String) {
    try {
        dataManager.unsubscribe(
            backupFileName
        )
        navigator?.onRestoreComplete()
    } catch (e: Exception) {
        navigator?.dismissProgress()
        handleError(e)
    }
}
