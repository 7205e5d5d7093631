/*
 * Request body with the same three required string fields as the notes-and-birthday request,
 * differing only in type name.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.note

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson and kotlinx.serialization both use the property names as the JSON keys.
 */
@Serializable
data class SetBulkUserAccountNotesRequest(
    @Expose
    @SerializedName("uuid")
    val uuid: String,
    @Expose
    @SerializedName("token")
    val token: String,
    @Expose
    @SerializedName("locale")
    val locale: String,
)
