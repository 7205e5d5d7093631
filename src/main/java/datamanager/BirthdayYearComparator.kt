package datamanager

import com.velrobex.calendardatamodel.model.birthday.Birthday

class BirthdayYearComparator : Comparator<Birthday> {

    /**
     * Compares the first four dateKey characters, parsed as an integer.
     */
    override fun compare(p0: Birthday, p1: Birthday): Int
            = compareValues(
                (p0.dateKey.substring(0, 4).toInt()),
                (p1.dateKey.substring(0, 4).toInt())
    )

}
