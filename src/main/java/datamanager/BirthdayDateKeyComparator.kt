/*
 * Orders birthdays by comparing their dateKey strings in natural string order.
 */
package datamanager

import com.velrobex.calendardatamodel.model.birthday.Birthday

class BirthdayDateKeyComparator : Comparator<Birthday> {

    override fun compare(p0: Birthday, p1: Birthday): Int
            = compareValues(p0.dateKey, p1.dateKey)

}
