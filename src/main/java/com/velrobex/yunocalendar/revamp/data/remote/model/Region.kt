/*
 * Serializable remote record holding an id, a key and localized labels.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class Region(
    val id: Int,
    val regionKey: String,
    val labels: List<LocalizedLabel>,
)
