package com.velrobex.yunocalendar.revamp.data.remote.model.note

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A day's notes as the account stores them: the day (yyyyMMdd) and its notes text, keyed like
 * CalendarNotesUploadCacheRoom. Empty notes delete the day's notes on the server.
 */
@Serializable
data class UserAccountNote(
    @Expose @SerializedName("calendarDate") @SerialName("calendarDate") val dateKey: String,
    @Expose @SerializedName("content") @SerialName("content") val notes: String
)
