/*
 * Defines a request body that combines uuid, token and locale strings with two nested payloads,
 * notes and birthdays, each keyed identically for kotlinx.serialization and Gson.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.note

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is non-null and has no default, so callers must supply the notes and birthdays
 * payloads together.
 */
@Serializable
data class SetUserAccountNotesAndBirthdayRequest(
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
    @SerialName(value = "birthdays")
    @Expose
    @SerializedName(value = "birthdays")
    val birthdays: SetBirthdayApiRequestData,
)
