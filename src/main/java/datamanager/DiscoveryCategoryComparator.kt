/*
 * Orders discoveries by category id, then by first subcategory id, packed as
 * 10000×category+subcategory, so 3 and 12 give 30012.
 */
package datamanager

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified

class DiscoveryCategoryComparator: Comparator<DiscoverySimplified> {
    override fun compare(p0: DiscoverySimplified, p1: DiscoverySimplified): Int {
        // An empty subcategories list throws.
        val o1Value: Int = 10000*p0.category.id+(p0.category.subcategories[0].id)
        val o2Value: Int = 10000*p1.category.id+(p1.category.subcategories[0].id)
        return compareValues(o1Value, o2Value)
    }
}
