/*
 * Orders discoveries by ascending startDate, using the natural ordering of its type.
 */
package datamanager

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified

class DiscoveryStartDateComparator : Comparator<DiscoverySimplified> {
    override fun compare(p0: DiscoverySimplified, p1: DiscoverySimplified): Int {
        return compareValues(p0.startDate, p1.startDate)
    }
}
