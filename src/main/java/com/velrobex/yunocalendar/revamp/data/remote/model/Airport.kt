package com.velrobex.yunocalendar.revamp.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * An airport of the flight search; isNearbyAirport marks one found near the user's location.
 * Stored with Gson (last selected) and kotlinx.serialization (search cache) under the same keys.
 */
@Serializable
data class Airport(
    @Expose @SerializedName("code") val code: String,
    @Expose @SerializedName("name") val name: String,
    @Expose @SerializedName("city") val city: String? = null,
    @Expose @SerializedName("country") val country: String? = null,
    @Expose @SerializedName("countryCode") val countryCode: String? = null,
    @Expose @SerializedName("skyscannerParamCode") val skyscannerParamCode: String? = null,
    @Expose @SerializedName("isNearbyAirport") val isNearbyAirport: Boolean = false
) {
    /** The airport's IATA code, which is its code. */
    val iata: String get() = code
}
