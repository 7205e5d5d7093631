package com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import localization.LabelMatcher
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.LocalizedLabel
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel
import com.velrobex.yunocalendar.revamp.ui.discover.DiscoverDataCache
import datamanager.DataManager
import datamanager.ResultStatus
import kotlinx.coroutines.launch
import scheduler.SchedulerProvider

/**
 * One page of the discovery list: the discoveries of a category (all of them for a negative id,
 * or a featured banner's own list), soonest first, narrowed by a region and a category filter.
 * Filter values are the labels in the user's language; the category filter matches a discovery's
 * category or one of its subcategories.
 */
class DiscoveryListItemViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<DiscoveryListItemView>(dataManager, schedulerProvider) {

    var discoveries: List<DiscoverySimplified> = emptyList()
    val filteredDiscoveries = MutableLiveData<List<DiscoverySimplified>>()
    val isEmpty = ObservableBoolean(false)
    var selectedRegion: String? = null
    var selectedCategory: String? = null

    private val language: String get() = dataManager.language

    /**
     * Loads the page once: the given discoveries when there are some, else the category's from
     * the discover data.
     */
    fun load(categoryId: Int, given: List<DiscoverySimplified>?) {
        if (contentLoaded.get() || loading.get()) return
        if (given != null) {
            show(given)
            return
        }
        setLoading(true)
        viewModelScope.launch {
            val result = DiscoverDataCache(dataManager).load(false)
            setLoading(false)
            val data = result.data
            if (result.status == ResultStatus.SUCCESS && data != null) {
                show(data.third.filter { categoryId < 0 || it.category.id == categoryId })
            } else {
                isEmpty.set(true)
                navigator?.showEmptyState()
                handleError(result.exception ?: IllegalStateException("No discover data"))
            }
        }
    }

    private fun show(list: List<DiscoverySimplified>) {
        discoveries = dataManager.sortDiscoveries(list)
        setContentLoaded(true)
        navigator?.showRegions(discoveries.flatMap { regionNames(it) }.distinct())
        navigator?.showCategories(discoveries.flatMap { categoryNames(it) }.distinct())
        applyFilters()
    }

    fun setRegionFilter(region: String?) {
        selectedRegion = region
        applyFilters()
    }

    fun setCategoryFilter(category: String?) {
        selectedCategory = category
        applyFilters()
    }

    fun applyFilters() {
        val region = selectedRegion
        val category = selectedCategory
        val filtered = discoveries.filter {
            (region == null || regionNames(it).contains(region)) && (category == null || categoryNames(it).contains(category))
        }
        filteredDiscoveries.value = filtered
        isEmpty.set(filtered.isEmpty())
        if (filtered.isEmpty()) navigator?.showEmptyState()
    }

    fun onDiscoveryClicked(discovery: DiscoverySimplified, position: Int) {
        navigator?.showMeldeLor(discovery, position)
    }

    fun regionNames(discovery: DiscoverySimplified): List<String> =
        discovery.regionList.orEmpty().mapNotNull { label(it.labels) }

    fun categoryNames(discovery: DiscoverySimplified): List<String> =
        listOf(LabelMatcher.getCategoryTitle(discovery.category, language)) +
            discovery.category.subcategories.mapNotNull { label(it.labels) }

    /**
     * The label in the user's language, else the English one.
     */
    private fun label(labels: List<LocalizedLabel>): String? = LabelMatcher.getTitle(labels, language)
}
