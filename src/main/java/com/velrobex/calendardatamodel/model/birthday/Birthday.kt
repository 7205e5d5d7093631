/*
 * Holds one anniversary record: a date key in yyyyMMdd form and its names joined by §. The
 * companion invoke builds a record from a Calendar and a list of names. The secondary constructor
 * copies a BirthdayCache field for field. daysUntilBirthday reads the month and day back out of
 * the key.
 */
package com.velrobex.calendardatamodel.model.birthday

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Year
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

//記念日情報
@Serializable
data class Birthday(
    @Expose @SerializedName("calendarDate") @SerialName("calendarDate") val dateKey : String = "", //yyyyMMddのフォーマットでデータを保存する
    @Expose @SerializedName("content") @SerialName("content") val content : String = "" //データを保存する。複数ある場合は、§の区切り文字で保存する。
){
    /**
     * Copies both fields unchanged, so a Birthday converted to BirthdayCache and back has the same
     * values.
     */
    constructor(birthdayCache : BirthdayCache) : this(
        dateKey = birthdayCache.dateKey,
        content = birthdayCache.content
    )
    /**
     * Days from today to this date's next anniversary, 0 on the day itself. 29 February falls on
     * 1 March in other years.
     */
    fun daysUntilBirthday(): Long {
        val today = LocalDate.now()
        // Month and day come from characters 4 to 8, so substring throws if dateKey has fewer than
        // eight characters.
        val month = dateKey.substring(4, 6).toInt()
        val day = dateKey.substring(6, 8).toInt()
        fun inYear(year: Int): LocalDate =
            if (month == 2 && day == 29 && !Year.isLeap(year.toLong())) LocalDate.of(year, 3, 1)
            else LocalDate.of(year, month, day)
        var next = inYear(today.year)
        // A date already past this year moves to next year. For example, with today 10 May and key
        // month 05, day 01, next becomes 1 May of next year. Today itself is not before today, so
        // it stays and gives 0.
        if (next.isBefore(today)) next = inYear(today.year + 1)
        return ChronoUnit.DAYS.between(today, next)
    }

    companion object {
        operator fun invoke(
            calendar: Calendar,
            names: List<String>
        ) : Birthday {
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            // Blank names are dropped and the rest trimmed, so [" a ", " "] keeps only "a".
            val filteredContents = names
                .filter { it.isNotBlank() }
                .map { it.trim() }

            //データがあるかを確認する、なければ空文字にしておく
            if (filteredContents.isNotEmpty()) {
                // Two or more names are joined with §, e.g. [a, b] gives "a§b". A single name is
                // stored as is, which joinToString would also give.
                return if (filteredContents.size > 1) {
                    Birthday(
                        dateKey = sdf.format(calendar.time),
                        content = filteredContents.joinToString("§") // データを§で区切って保存する。これで区別する。
                    )
                }else{
                    Birthday(
                        dateKey = sdf.format(calendar.time),
                        content = filteredContents[0]
                    )
                }
            }
            // Reached when the list is empty or every name is blank; the date is still recorded,
            // with empty content.
            return Birthday(
                dateKey = sdf.format(calendar.time),
                content = ""
            )
        }
    }
}
