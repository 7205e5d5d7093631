/*
 * Carries one Long, lastNoteSync, under the same JSON key for both kotlinx.serialization and Gson,
 * so either parser reads it.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.note

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetUserAccountNoteApiResponseData(
    @SerialName(value = "lastNoteSync")
    @Expose
    @SerializedName(value = "lastNoteSync")
    val lastNoteSync: Long
)
