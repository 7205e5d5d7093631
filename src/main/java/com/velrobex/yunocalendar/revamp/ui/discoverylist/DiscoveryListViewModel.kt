package com.velrobex.yunocalendar.revamp.ui.discoverylist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.CalendarResultMapper
import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel
import com.velrobex.yunocalendar.revamp.ui.discover.DiscoverDataCache
import datamanager.DataManager
import datamanager.ResultStatus
import discoverylist.DiscoveryListNavigator
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.launch
import scheduler.SchedulerProvider

/**
 * The discovery list screen: one tab per category of the discover data, opened on the category
 * the screen was started with.
 */
class DiscoveryListViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<DiscoveryListNavigator>(dataManager, schedulerProvider) {

    val categories = MutableLiveData<List<Category>>()

    /**
     * Loads the categories once; afterwards the page of selectedCategoryId is selected. Page 0
     * holds every discovery and page i + 1 the category at i, so a null or unknown id selects
     * page 0.
     */
    fun loadCategories(selectedCategoryId: Int?) {
        if (contentLoaded.get() || loading.get()) return
        setLoading(true)
        viewModelScope.launch {
            val result = DiscoverDataCache(dataManager).load(false)
            setLoading(false)
            if (result.status == ResultStatus.SUCCESS && result.data != null) {
                val list = result.data!!.second
                categories.value = list
                setContentLoaded(true)
                selectPage(list.indexOfFirst { it.id == selectedCategoryId } + 1)
            } else {
                handleError(result.exception ?: IllegalStateException("No discover data"))
            }
        }
    }

    /**
     * Selects the page after the pager has taken the new categories (the next main-thread turn).
     */
    fun selectPage(position: Int) {
        compositeDisposable.add(
            Single.just(position).observeOn(schedulerProvider.ui())
                .subscribe(CalendarResultMapper(this, position))
        )
    }
}
