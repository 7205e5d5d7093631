package datamanager

import app.birthday.BirthdayGroup

// Orders by month first, then by day within the month.
class MonthDayKeyComparator : Comparator<BirthdayGroup> {
    override fun compare(o1: BirthdayGroup, o2: BirthdayGroup): Int {
        // Example: 14 March gives 314, which sorts after 28 February at 228.
        return compareValues(
            (o1.month * 100) + o1.day,
            (o2.month * 100) + o2.day
        )
    }
}
