/*
 * Mirrors Birthday with the same fields and serialized names, so the copy constructors move a
 * record between the two types unchanged. Its companion invoke repeats Birthday's construction
 * from a Calendar and names.
 */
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
data class BirthdayCache(
    @Expose @SerializedName("calendarDate") @SerialName("calendarDate") val dateKey : String = "", //yyyyMMddのフォーマットでデータを保存する
    @Expose @SerializedName("content") @SerialName("content") val content : String = "" //データを保存する。複数ある場合は、§の区切り文字で保存する。
){
    /**
     * Copies both fields as they are. This is the counterpart of Birthday's constructor that takes
     * a BirthdayCache.
     */
    constructor(birthday: Birthday) : this(
        dateKey = birthday.dateKey,
        content = birthday.content
    )
    companion object {
        operator fun invoke(
            calendar: Calendar,
            names: List<String>
        ) : BirthdayCache {
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            // Filtering runs before trimming, so " x " is stored as "x" and whitespace-only
            // entries vanish.
            val filteredContents = names
                .filter { it.isNotBlank() }
                .map { it.trim() }

            //データがあるかを確認する、なければ空文字にしておく
            if (filteredContents.isNotEmpty()) {
                return if (filteredContents.size > 1) {
                    BirthdayCache(
                        dateKey = sdf.format(calendar.time),
                        content = filteredContents.joinToString("§") // データを§で区切って保存する。これで区別する。
                    )
                }else{
                    BirthdayCache(
                        dateKey = sdf.format(calendar.time),
                        content = filteredContents[0]
                    )
                }
            }
            // An empty or all-blank name list still yields a cache for that date, with empty
            // content.
            return BirthdayCache(
                dateKey = sdf.format(calendar.time),
                content = ""
            )
        }
    }
}
