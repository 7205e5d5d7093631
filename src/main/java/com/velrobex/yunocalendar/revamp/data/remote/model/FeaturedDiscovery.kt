/*
 * Serializable group of DiscoverySimplified items with a display window; vendorId becomes -1 when
 * absent in decoded input.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class FeaturedDiscovery(
    val id : Int,
    val name : String,
    val imageUrl : String,
    val content : List<DiscoverySimplified>,
    val vendorId : Int = -1,
    val displayStartDate : Long,
    val displayEndDate : Long,
)
