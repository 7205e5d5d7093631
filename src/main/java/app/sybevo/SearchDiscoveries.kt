package app.sybevo

import com.velrobex.yunocalendar.revamp.ui.discover.DiscoverDataCache
import com.velrobex.yunocalendar.revamp.ui.sybevo.SybeVoViewModel
import datamanager.ResultStatus

/**
 * Searches the discoveries for the query (already lowercased and trimmed): a discovery matches
 * when its title, subtitle, city or one of its tags contains it. The matches, soonest first, go to
 * the view model's searchResults; a blank query gives none.
 */
suspend fun searchDiscoveries(model: SybeVoViewModel, query: String) {
    if (query.isBlank()) {
        model.searchResults.value = emptyList()
        return
    }
    model.setLoading(true)
    val result = DiscoverDataCache(model.dataManager).load(false)
    model.setLoading(false)
    val data = result.data
    if (result.status != ResultStatus.SUCCESS || data == null) {
        model.handleError(result.exception ?: IllegalStateException("No discover data"))
        return
    }
    model.searchResults.value = model.dataManager.sortDiscoveries(data.third.filter { discovery ->
        listOfNotNull(discovery.title, discovery.subtitle, discovery.cityName).plus(discovery.tagList.orEmpty())
            .any { it.lowercase().contains(query) }
    })
}
