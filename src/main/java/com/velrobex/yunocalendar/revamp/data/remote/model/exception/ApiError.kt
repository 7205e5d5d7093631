/*
 * Holds an API error payload in which every field has a default, so missing JSON keys decode as
 * zero or empty.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.exception

import kotlinx.serialization.Serializable

@Serializable
data class ApiError(
    val errorCode: Int = 0,
    val error: String = "",
    val message: String = ""
) {
    /**
     * Copies one nullable message into both error and message, using an empty string for null, and
     * keeps errorCode at 0.
     */
    constructor(message: String?) : this(error = message ?: "", message = message ?: "")
}
