package com.velrobex.yunocalendar.revamp.ui.discover

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import com.velrobex.yunocalendar.revamp.data.remote.model.discover.GetAllDiscoverApiResponseData
import datamanager.DataManager
import datamanager.DataResult
import datamanager.ResultStatus
import kotlinx.serialization.json.Json

/**
 * The discover data (featured banners, categories, discoveries) kept in the app's prefs with the
 * data version it was fetched under. The version is the remote config value
 * `discover_data_version`: while it stays the same the kept copy is used, and a new version, a
 * forced refresh or no kept copy fetches again. When a fetch fails, the kept copy (of any version)
 * still answers.
 */
class DiscoverDataCache(private val dataManager: DataManager) {

    suspend fun load(forceRefresh: Boolean): DataResult<Triple<List<FeaturedDiscovery>, List<Category>, List<DiscoverySimplified>>> {
        val prefs = dataManager.preferences
        val version = dataVersion()
        val kept = prefs.getString(KEY_DATA, null)?.let { decode(it) }
        if (!forceRefresh && kept != null && prefs.getString(KEY_VERSION, null) == version) {
            return DataResult(ResultStatus.SUCCESS, kept, null)
        }
        val result = dataManager.getFeaturedDiscoveries(true)
        val data = result.data
        if (result.status == ResultStatus.SUCCESS && data != null) {
            val triple = Triple(data.first.toList(), data.second.toList(), data.third.toList())
            prefs.edit()
                .putString(KEY_DATA, json.encodeToString(GetAllDiscoverApiResponseData.serializer(),
                    GetAllDiscoverApiResponseData(triple.third, triple.second, triple.first)))
                .putString(KEY_VERSION, version)
                .apply()
            return DataResult(ResultStatus.SUCCESS, triple, null)
        }
        return if (kept != null) DataResult(ResultStatus.SUCCESS, kept, null)
        else DataResult(result.status, null, result.exception)
    }

    private fun decode(text: String): Triple<List<FeaturedDiscovery>, List<Category>, List<DiscoverySimplified>>? =
        try {
            json.decodeFromString(GetAllDiscoverApiResponseData.serializer(), text)
                .let { Triple(it.featuredDiscoveries, it.categories, it.discoveries) }
        } catch (e: Exception) {
            null
        }

    companion object {
        const val KEY_DATA = "DISCOVER_DATA"
        const val KEY_VERSION = "DISCOVER_DATA_VERSION"
        private val json = Json { ignoreUnknownKeys = true }

        /**
         * The remote config's current `discover_data_version`, "0" while remote config is not
         * running.
         */
        fun dataVersion(): String = try {
            FirebaseRemoteConfig.getInstance().getString("discover_data_version")
        } catch (e: Exception) {
            "0"
        }
    }
}
