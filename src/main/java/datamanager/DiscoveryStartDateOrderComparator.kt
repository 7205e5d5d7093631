/*
 * Compares DiscoverySimplified items by startDate in ascending order, and compareValues would
 * place any null startDate before the others.
 */
package datamanager

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified

class DiscoveryStartDateOrderComparator : Comparator<DiscoverySimplified> {
    override fun compare(o1: DiscoverySimplified, o2: DiscoverySimplified): Int {
        return compareValues(o1.startDate,o2.startDate)
    }
}
