/*
 * Collects the source birthday flow through a BirthdayGroupingCollector that wraps the given
 * collector, which receives pairs of birthday and holiday lists.
 */
package datamanager

import app.birthday.Holiday
import com.velrobex.calendardatamodel.model.birthday.Birthday
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpcomingBirthdaysTransform(private val source: Flow<List<Birthday>>) {

    suspend fun transform(collector: FlowCollector<Pair<List<Birthday>, List<Holiday>>>) {
        source.collect(BirthdayGroupingCollector(collector))
    }

}
