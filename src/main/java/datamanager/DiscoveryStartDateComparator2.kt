/*
 * Sorts DiscoverySimplified items from earliest to latest startDate, and compareValues ranks a
 * null startDate lowest.
 */
package datamanager

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified

class DiscoveryStartDateComparator2 : Comparator<DiscoverySimplified> {
    override fun compare(o1: DiscoverySimplified, o2: DiscoverySimplified): Int {
        return compareValues(o1.startDate, o2.startDate)
    }
}
