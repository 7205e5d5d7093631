/*
 * Builds the notes-only request body, with the same uuid, token, locale and notes keys as the
 * combined request but without birthdays.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.note

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetUserAccountNotesRequest(
    @SerialName(value = "uuid")
    @Expose
    @SerializedName(value = "uuid")
    val uuid: String,
    @SerialName(value = "token")
    @Expose
    @SerializedName(value = "token")
    val token: String,
    @SerialName(value = "locale")
    @Expose
    @SerializedName(value = "locale")
    val locale: String,
    @SerialName(value = "notes")
    @Expose
    @SerializedName(value = "notes")
    val notes: SetUserAccountNoteApiRequestData,
)
