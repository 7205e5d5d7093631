/*
 * Turns each emitted birthday list into a pair for downstream: the nearest upcoming birthdays and
 * one Holiday row per birthday. Entries are bucketed by a month-day part of dateKey, and content
 * joined with a section sign is split into separate entries. Each bucket is sorted by year into a
 * BirthdayGroup, and the groups are ordered by MonthDayKeyComparator before being flattened. A
 * fresh map and fresh lists are built on every emit, so no state carries between emissions.
 */
package datamanager

import app.birthday.BirthdayGroup
import app.birthday.Holiday
import com.velrobex.calendardatamodel.model.birthday.Birthday
import kotlinx.coroutines.flow.FlowCollector

class BirthdayGroupingCollector constructor(
    private val downstream: FlowCollector<Pair<List<Birthday>, List<Holiday>>>
) : FlowCollector<List<Birthday>> {

    override suspend fun emit(value: List<Birthday>) {
        if(value.isNotEmpty()) {
            val monthDayKeyMap = hashMapOf<String, MutableList<Birthday>>()
            val monthDayBirthdaysMonthDayKeyList = mutableListOf<BirthdayGroup>()
            val upcomingBirthdaysL = mutableListOf<Birthday>()

            for (b: Birthday in value) {
                // Characters 4 to 7 of dateKey form the bucket key, so a dateKey shorter than
                // eight characters throws here.
                val monthDayKey = b.dateKey.substring(4, 8)

                val birthdayList = monthDayKeyMap[monthDayKey]
                if (birthdayList == null) {
                    val newList = mutableListOf<Birthday>()
                    // Split parts keep the source dateKey, and a trailing or doubled separator
                    // yields an entry with empty content.
                    if (b.content.contains("\u00a7")) {
                        for (s in b.content.split("\u00a7")) {
                            newList.add(Birthday(b.dateKey, s))
                        }
                    } else {
                        newList.add(b)
                    }
                    monthDayKeyMap[monthDayKey] = newList
                } else {
                    if (b.content.contains("\u00a7")) {
                        for (s in b.content.split("\u00a7")) {
                            birthdayList.add(Birthday(b.dateKey, s))
                        }
                    } else {
                        birthdayList.add(b)
                    }
                }
            }

            for ((key, currentBirthdays) in monthDayKeyMap) {
                if (currentBirthdays.size > 1) {
                    currentBirthdays.sortWith(BirthdayYearComparator())
                }
                // A key of "0315" gives month 2, which is zero-based, and day 15.
                val month = key.substring(0, 2).toInt() - 1
                val day = key.substring(2, 4).toInt()
                // After the year sort, the entry with the lowest year supplies the group's
                // daysUntil.
                val daysUntil = currentBirthdays[0].daysUntilBirthday()
                monthDayBirthdaysMonthDayKeyList.add(BirthdayGroup(month, day, currentBirthdays, daysUntil))
            }
            if (monthDayBirthdaysMonthDayKeyList.size > 1) {
                monthDayBirthdaysMonthDayKeyList.sortWith(MonthDayKeyComparator())
            }

            val holidays: MutableList<Holiday> = mutableListOf()
            for (birthdayForDay in monthDayBirthdaysMonthDayKeyList) {
                val birthdaysForDay = birthdayForDay.birthdays
                // The two flags mark the first and the last entry of each group, so a group of one
                // is flagged as both.
                for ((j, bd) in birthdaysForDay.withIndex()) {
                    holidays.add( Holiday(
                            birthdayForDay.month,
                            birthdayForDay.day,
                            bd,
                            j == 0,
                            j == birthdaysForDay.size - 1,
                            birthdayForDay.daysUntil
                    ))
                    //if daysUntil < 90 days, upcoming yearly birthdays should be added
                    if (birthdayForDay.daysUntil < 90) {
                        if (upcomingBirthdaysL.isEmpty()) {
                            upcomingBirthdaysL.addAll(birthdayForDay.birthdays)
                        } else if (upcomingBirthdaysL[0].daysUntilBirthday() > birthdayForDay.daysUntil) {
                            upcomingBirthdaysL.clear()
                            upcomingBirthdaysL.addAll(birthdayForDay.birthdays)
                        }
                    }
                }
            }

            downstream.emit(Pair(
                upcomingBirthdaysL,
                holidays
            ))

        } else {
            // An empty input still emits downstream, with both lists empty.
            downstream.emit(Pair(
                emptyList(),
                emptyList()
            ))
        }
    }
}
