/*
 * Serializable remote record holding only a numeric id and localized labels.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class Subcategory(
    val id: Int,
    val labels: List<LocalizedLabel>,
)
