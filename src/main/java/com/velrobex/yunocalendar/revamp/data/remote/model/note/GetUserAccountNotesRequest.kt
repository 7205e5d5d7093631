/*
 * Request body with uuid, token, locale and a single note sync mark. It has no birthday field.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.note

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The Gson names equal the property names, so both serializers write the same four keys.
 */
@Serializable
data class GetUserAccountNotesRequest(
    @Expose
    @SerializedName("uuid")
    val uuid: String,
    @Expose
    @SerializedName("token")
    val token: String,
    @Expose
    @SerializedName("locale")
    val locale: String,
    @Expose
    @SerializedName("lastNoteSync")
    val lastNoteSync: Long
)
