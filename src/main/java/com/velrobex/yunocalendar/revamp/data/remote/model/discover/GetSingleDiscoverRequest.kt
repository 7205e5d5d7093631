/*
 * Request body for fetching a single discovery by its uuid, along with a token and a locale.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.discover

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Locale defaults to "en", but uuid must always be supplied.
 */
@Serializable
data class GetSingleDiscoverRequest(
    // Serialized under the key "specialToken"
    @SerialName("specialToken") val discoveries: String,
    val locale: String = "en",
    val uuid: String,
)
