/*
 * Response data with two Long values, lastNoteSync and lastBirthdaySync, readable by Gson or
 * kotlinx.serialization.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.note

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Both fields are non-null with no defaults, so kotlinx.serialization fails to decode a body
 * missing either key.
 */
@Serializable
data class SetUserAccountNoteAndBirthdayApiResponseData(
    @Expose
    @SerializedName("lastNoteSync")
    val lastNoteSync: Long,
    @Expose
    @SerializedName("lastBirthdaySync")
    val lastBirthdaySync: Long,
)
