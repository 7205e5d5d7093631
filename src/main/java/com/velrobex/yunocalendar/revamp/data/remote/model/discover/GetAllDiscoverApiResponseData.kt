package com.velrobex.yunocalendar.revamp.data.remote.model.discover

import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import kotlinx.serialization.Serializable

// Get All Discovery API
@Serializable
data class GetAllDiscoverApiResponseData(
    val discoveries: List<DiscoverySimplified>,
    val categories: List<Category>,
    val featuredDiscoveries: List<FeaturedDiscovery>,
)
