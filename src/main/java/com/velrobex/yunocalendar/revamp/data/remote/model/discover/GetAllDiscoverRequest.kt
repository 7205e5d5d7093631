/*
 * Request body for fetching all discoveries, carrying a token, a country and a locale.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.discover

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers may omit locale, which then defaults to "en".
 */
@Serializable
data class GetAllDiscoverRequest(
    // Serialized under the key "specialToken"
    @SerialName("specialToken") val discoveries: String,
    val country: String,
    val locale: String = "en"
)
