/*
 * Sits between a flow and its collector, forwarding each emitted birthday list reduced to the
 * entries whose content contains the filter text.
 */
package datamanager

import com.velrobex.calendardatamodel.model.birthday.Birthday
import kotlinx.coroutines.flow.FlowCollector

class BirthdayNameFilterCollector(
    private val collector: FlowCollector<List<Birthday>>,
    private val nameFilter: String
) : FlowCollector<List<Birthday>> {
    override suspend fun emit(value: List<Birthday>) {
        val filtered = mutableListOf<Birthday>()
        value.forEach {
            // Case is ignored, so the filter "ann" keeps content "Anna".
            if (it.content.contains(nameFilter, true)) {
                filtered.add(it)
            }
        }
        collector.emit(filtered)
    }
}
