/*
 * Builds a flow of the DAO's observed birthday lists, with each list narrowed to the entries whose
 * content contains the given name filter.
 */
package datamanager

import com.velrobex.calendardatamodel.model.birthday.Birthday
import kotlinx.coroutines.flow.Flow

class BirthdayNameFilterSuspend(private val dataManager: DataManagerImpl) {
    suspend fun filter(nameFilter: String): Flow<List<Birthday>> {
        return BirthdayNameFilterFlow(
            flow = dataManager.birthdayNoteDao.observeBirthdays(),
            nameFilter = nameFilter
        )
    }
}
