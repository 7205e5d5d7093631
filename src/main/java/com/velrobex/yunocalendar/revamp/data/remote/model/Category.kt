/*
 * Decoded category model; the JSON key "subcategory" fills subcategories, while symbol and
 * colorHex may be null.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Category(
    val id: Int,
    @SerialName("subcategory") val subcategories: List<Subcategory>,
    val labels: List<LocalizedLabel>,
    val symbol: String?,
    val colorHex: String?
)
