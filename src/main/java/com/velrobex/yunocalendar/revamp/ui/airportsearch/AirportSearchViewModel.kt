package com.velrobex.yunocalendar.revamp.ui.airportsearch

import android.location.Location
import androidx.lifecycle.viewModelScope
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel
import datamanager.DataManager
import datamanager.ResultStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import scheduler.SchedulerProvider

/**
 * The airport search: before any text it offers the airports near the device and the recent ones;
 * a text searches the airport list of the server.
 */
class AirportSearchViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<AirportSearchCallback>(dataManager, schedulerProvider) {

    /** The nearby and recent airports, shown while the search text is empty. */
    var suggestions: List<Airport> = emptyList()

    /** What the list shows now. */
    var airports: List<Airport> = emptyList()

    private var searchJob: Job? = null

    init {
        setContentLoaded(true)
    }

    /**
     * Reads the airports near location (none without a location) and the recent ones, nearby
     * first, each once.
     */
    fun loadSuggestions(location: Location?) {
        viewModelScope.launch {
            val nearby = if (location == null) emptyList() else dataManager.findNearbyAirports(location).let {
                if (it.status == ResultStatus.SUCCESS) it.data.orEmpty() else emptyList()
            }
            val recent = withContext(Dispatchers.IO) { dataManager.getRecentAirports().blockingGet() }
            suggestions = nearby + recent.filter { r -> nearby.none { it.code == r.code } }
            if (searchJob == null) show(suggestions)
        }
    }

    fun search(query: String) {
        searchJob?.cancel()
        if (query.isBlank()) {
            searchJob = null
            setLoading(false)
            show(suggestions)
            return
        }
        searchJob = viewModelScope.launch {
            setLoading(true)
            val result = dataManager.searchAirports(query.trim())
            setLoading(false)
            if (result.status == ResultStatus.SUCCESS) show(result.data.orEmpty()) else handleError(result.exception)
        }
    }

    private fun show(list: List<Airport>) {
        airports = list
        navigator?.showAirports(list)
    }
}
