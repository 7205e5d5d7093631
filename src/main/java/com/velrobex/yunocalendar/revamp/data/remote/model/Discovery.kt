/*
 * Holds one discovery entry decoded with kotlinx.serialization, carrying its category, optional
 * vendor, texts, display and start/end times, contact, images and regions.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from the input and take those defaults, while the others
 * must be present or decoding fails; location is the only mutable field, so it can be set after
 * decoding.
 */
@Serializable
data class Discovery(
    val id: Int,
    val category: Category,
    val vendor: Vendor?,
    val title: String,
    val subtitle: String,
    val description: String,
    val displayStartDate: Long,
    val startDate: Long,
    val endDate: Long,
    val webUrl: String,
    val contact: Contact,
    val bannerImageUrl: String,
    val termsString: String = "",
    val youtubeVideoId: String? = null,
    val imageUrlList: List<String>,
    val tagList: List<String>? = null,
    val regionList: List<Region>,
    val cityName: String? = null,
    var location: Location? = null,
    val cost: Currency? = null,
    val dealType: Int = 0,
)
