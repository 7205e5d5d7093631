/*
 * Orders birthday groups by month, then by day, through 100×month+day, so month 2 day 15 gives 215
 * and sorts before 301.
 */
package datamanager

import app.birthday.BirthdayGroup

class UpcomingDayComparator : Comparator<BirthdayGroup> {

    override fun compare(p0: BirthdayGroup, p1: BirthdayGroup): Int {
        val o1Value: Int = 100*p0.month + p0.day
        val o2Value: Int = 100*p1.month + p1.day
        return compareValues(o1Value, o2Value)
    }

}
