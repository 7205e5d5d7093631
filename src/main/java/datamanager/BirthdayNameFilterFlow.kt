/*
 * A flow that collects the wrapped flow through a BirthdayNameFilterCollector each time it is
 * collected, so every emitted list arrives name-filtered.
 */
package datamanager

import com.velrobex.calendardatamodel.model.birthday.Birthday
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BirthdayNameFilterFlow(
    val flow: Flow<List<Birthday>>,
    val nameFilter: String
) : Flow<List<Birthday>> {
    override suspend fun collect(collector: FlowCollector<List<Birthday>>) {
        flow.collect(BirthdayNameFilterCollector(collector, nameFilter))
    }
}
