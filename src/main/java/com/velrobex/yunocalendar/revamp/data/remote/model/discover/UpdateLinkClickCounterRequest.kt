/*
 * Request body for updating a link click counter; it is serialized with kotlinx.serialization, and
 * locale defaults to "en".
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.discover

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The discoveries property is written under the JSON key specialToken.
 */
@Serializable
data class UpdateLinkClickCounterRequest(
    @SerialName("specialToken")
    val discoveries: String,
    val locale: String = "en",
    val uuid: String
)
