/*
 * Holds an optional YouTube video id and image URL, each null unless given, and is not marked
 * serializable.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model

data class DiscoverImage(
    val youtubeVideoId: String? = null,
    val imageUrl: String? = null
)
