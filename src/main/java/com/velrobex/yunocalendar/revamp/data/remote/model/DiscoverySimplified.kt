/*
 * Holds one discovery entry as a kotlinx-serializable value, combining display text, timing, a
 * banner and optional classification data.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Defaulted fields may be missing from decoded input, while tagList and regionList have no default
 * and must appear, possibly as null.
 */
@Serializable
data class DiscoverySimplified(
    val id: Int,
    val category: Category,
    val title: String,
    val subtitle: String,
    val displayStartDate: Long,
    val startDate: Long,
    val endDate: Long,
    val bannerImageUrl: String,
    val tagList: List<String>?,
    val regionList: List<Region>?,

    val cityName: String? = null,
    val cost: Currency? = null,
    val isCreatedByAdmin: Boolean? = false,
    val dealType: Int = 0

)
