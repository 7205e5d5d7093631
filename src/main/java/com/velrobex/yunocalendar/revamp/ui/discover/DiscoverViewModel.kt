/*
 * Loads the discover screen's data in one coroutine and splits it into bindable state: featured
 * banners, categories, and discoveries that have already started versus those still to come.
 * displayContent loads only while contentLoaded is false. init clears that flag so the first call
 * loads. refresh clears it again and sets forceRefresh, so the next call asks DiscoverDataCache to
 * fetch past its kept copy.
 */
package com.velrobex.yunocalendar.revamp.ui.discover

import androidx.lifecycle.viewModelScope
import com.velrobex.colombiacalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel
import datamanager.DataManager
import datamanager.ResultStatus
import kotlinx.coroutines.launch
import livedata.LiveValue
import androidx.databinding.ObservableField
import scheduler.SchedulerProvider

class DiscoverViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<DiscoverView>(dataManager, schedulerProvider) {

    val categories = LiveValue<List<Category>>()
    val selectedCategory = ObservableField<Category>()

    /**
     * The label is the vendor string resource followed by two spaces and the {mdi-launch} token.
     */
    val vendorText = ObservableField<String>("${getString(R.string.discover_vendor_text)}  {mdi-launch}")

    val discoveries = LiveValue<List<DiscoverySimplified>>()
    val selectedDiscovery = ObservableField<DiscoverySimplified>()

    val secondaryDiscoveries = LiveValue<List<DiscoverySimplified>>()
    val selectedSecondaryDiscovery = ObservableField<DiscoverySimplified>()

    init {
        setContentLoaded(false)
    }

    /**
     * Starts empty and keeps the last non-empty filtered featured list, so a load whose featured
     * items are all out of period still shows the previous images.
     */
    @JvmField
    var featuredDiscoveries: List<FeaturedDiscovery> = mutableListOf()

    /**
     * Set by a pull to refresh: the next load fetches past the kept copy.
     */
    var forceRefresh = false

    /**
     * Makes the next displayContent fetch the discover data again, past its kept copy.
     */
    fun refresh() {
        forceRefresh = true
        setContentLoaded(false)
    }

    fun displayContent() {
        // A failed load also sets contentLoaded to true, so nothing loads again until refresh
        // clears it.
        if(!contentLoaded.get()) {
            setLoading(true)
            viewModelScope.launch {
                val featuredDiscoveriesDeferred = DiscoverDataCache(dataManager as DataManager).load(forceRefresh)
                // Cleared right after the load, so only the one call that follows refresh bypasses
                // the kept copy.
                forceRefresh = false
                if(featuredDiscoveriesDeferred.status == ResultStatus.SUCCESS) {
                    val currentDate = System.currentTimeMillis()
                    val categoriesAndDiscoveries = featuredDiscoveriesDeferred.data
                    // Keep only featured items and content that are currently within their display period
                    val featuredDiscoveries = categoriesAndDiscoveries?.first?.filter {
                        (it.displayStartDate <= currentDate) && (it.displayEndDate > currentDate)
                    }?.map {
                        // Content items are judged by their own endDate, not displayEndDate. With
                        // now = 100, an item with displayStartDate 50 and endDate 100 is dropped
                        // because 100 > 100 fails.
                        it.copy(content = it.content.filter {
                            (it.displayStartDate <= currentDate) && (it.endDate > currentDate)
                        })
                    }?.filter {
                        // A featured item whose content has all fallen out of period is removed.
                        it.content.isNotEmpty()
                    }

                    if(featuredDiscoveries != null && featuredDiscoveries.isNotEmpty()) {
                        this@DiscoverViewModel.featuredDiscoveries = featuredDiscoveries
                    }

                    navigator!!.showFeaturedImages(this@DiscoverViewModel.featuredDiscoveries.map { it.imageUrl })

                    categories.update(categoriesAndDiscoveries?.second!!)
                    // The third list feeds both lists. Filtered items whose startDate has passed
                    // go to discoveries, and sorted items that start later go to
                    // secondaryDiscoveries, so a startDate equal to now counts as started.
                    discoveries.update((dataManager as DataManager).filterDiscoveries(categoriesAndDiscoveries!!.third).filter { it.startDate <= currentDate })
                    secondaryDiscoveries.update((dataManager as DataManager).sortDiscoveries(categoriesAndDiscoveries.third).filter { it.startDate > currentDate })

                    setContentLoaded(true)
                    setLoading(false)
                } else {
                    setContentLoaded(true)
                    setLoading(false)
                    handleError(featuredDiscoveriesDeferred.exception)
                }
            }
        }
    }
}
