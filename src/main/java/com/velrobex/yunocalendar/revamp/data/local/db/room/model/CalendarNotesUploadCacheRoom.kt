/*
 * Serializable cache row pairing a note text with a day key, written as calendarDate and content;
 * the secondary constructor derives that key from a Calendar.
 */
package com.velrobex.yunocalendar.revamp.data.local.db.room.model

import util.DateFormats
import java.util.Calendar
import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class CalendarNotesUploadCacheRoom(
    @SerialName("calendarDate")
    val id: String = "",//"yyyyMMdd" format
    @SerialName("content")
    val notes: String = ""
) {
    constructor(calendar: Calendar, notes: String) : this(
        id = DateFormats.format(calendar, "yyyyMMdd"),
        notes = notes
    )
}
