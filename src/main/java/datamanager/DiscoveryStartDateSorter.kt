/*
 * Compares discoveries by startDate in ascending natural order, the same ordering as
 * DiscoveryStartDateComparator.
 */
package datamanager

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified

class DiscoveryStartDateSorter : Comparator<DiscoverySimplified> {
    override fun compare(p0: DiscoverySimplified, p1: DiscoverySimplified): Int {
        return compareValues(p0.startDate, p1.startDate)
    }
}
