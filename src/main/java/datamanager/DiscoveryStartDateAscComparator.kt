/*
 * Orders DiscoverySimplified items by ascending startDate using compareValues, which would put a
 * null startDate first.
 */
package datamanager

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified

class DiscoveryStartDateAscComparator : Comparator<DiscoverySimplified> {
    override fun compare(o1: DiscoverySimplified, o2: DiscoverySimplified): Int {
        return compareValues(o1.startDate,o2.startDate)
    }
}
