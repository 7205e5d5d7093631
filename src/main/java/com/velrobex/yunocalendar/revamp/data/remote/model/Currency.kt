/*
 * Currency code with a nullable value, encoded and decoded by kotlinx.serialization.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class Currency(
    val code: String,
    val value: Double?
)
