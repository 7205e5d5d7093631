package com.velrobex.calendardatamodel.model.birthday

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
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
    constructor(birthdayCache : BirthdayCache) : this(
        dateKey = birthdayCache.dateKey,
        content = birthdayCache.content
    )
    companion object {
        // Builds an entry for the calendar's day; names ["  Ann ", "", "Bob"] give content
        // "Ann§Bob".
        operator fun invoke(
            calendar: Calendar,
            names: List<String>
        ) : Birthday {
            // The formatter's default time zone applies, not the calendar's own zone.
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            // Blank names are dropped before trimming, so only names with visible text survive.
            val filteredContents = names
                .filter { it.isNotBlank() }
                .map { it.trim() }

            //データがあるかを確認する、なければ空文字にしておく
            if (filteredContents.isNotEmpty()) {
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
            // Reached only when no name survives; the date key is still set.
            return Birthday(
                dateKey = sdf.format(calendar.time),
                content = ""
            )
        }
    }
}
