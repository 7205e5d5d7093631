/*
 * Orders birthdays by the number in the first four dateKey characters; a shorter or non-numeric
 * key throws.
 */
package datamanager

import com.velrobex.calendardatamodel.model.birthday.Birthday

class BirthdayYearComparator : Comparator<Birthday> {

    override fun compare(o1: Birthday, o2: Birthday): Int {
        return compareValues(
            o1.dateKey.substring(0, 4).toInt(),
            o2.dateKey.substring(0, 4).toInt()
        )
    }
}
