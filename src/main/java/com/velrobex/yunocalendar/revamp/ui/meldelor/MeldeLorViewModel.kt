/*
 * Holds the bindable state of one discovery's detail screen and the actions taken on it. load
 * records the simplified discovery, checks whether its id is among the favourite ids, then hands
 * itself and the discovery to MeldeLorLoader. The isContentVisible and isLoading flags stop a
 * second load once one is running or done. toggleFavourite writes the opposite favourite state
 * through an Rx call, and onViewWebsiteClicked checks connectivity before asking the navigator to
 * open the website.
 */
package com.velrobex.yunocalendar.revamp.ui.meldelor

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverImage
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import app.account.RetryListener
import meldelor.MeldeLorLoader
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel
import datamanager.DataManager
import kotlinx.coroutines.launch
import livedata.LiveValue
import androidx.databinding.ObservableField
import scheduler.SchedulerProvider
import java.util.Calendar

class MeldeLorViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<MeldeLorView>(dataManager, schedulerProvider) {

    var discovery: Discovery? = null

    val title = ObservableField<String>("")
    val description = ObservableField<String>("")
    val location = ObservableField<String>("")
    /**
     * Start and end dates stay null until they are set; coordinates below work the same way.
     */
    val dateRange = ObservableField<Pair<Calendar?, Calendar?>>(Pair(null, null))
    val priceText = ObservableField<String>("")
    val schedule = ObservableField<String>("")
    val contactInfo = ObservableField<String>("")
    val images = LiveValue<List<DiscoverImage>>()
    val selectedImage = ObservableField<DiscoverImage>()
    val isLoading = ObservableBoolean(false)

    val coordinates = ObservableField<Pair<Double?, Double?>>(Pair<Double?, Double?>(null, null))

    val phone = ObservableField<CharSequence>("")
    /**
     * Html.fromHtml with a mode flag exists from API 24 (N); older versions use the one-argument
     * form.
     */
    val descriptionHtml = ObservableField<Spanned>(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml("", Html.FROM_HTML_MODE_LEGACY);
    } else {
        Html.fromHtml("");
    })

    val email = ObservableField<String>("")
    val ticketInfo = ObservableField<String>("")
    val hours = ObservableField<String>("")
    val vendorName = ObservableField<String>("")
    val ctaText = ObservableField<String>("")

    val bannerImageUrl = ObservableField<String>("")
    val regions = ObservableField<String>("")
    val vendorImageUrl = ObservableField<String>("")
    val vendorWebUrl = ObservableField<String>("")
    val isVirtualEvent = ObservableBoolean(false)
    val isFavourite = ObservableBoolean(false)

    /**
     * The discovery being shown, as the list handed it over; its details load from it.
     */
    var simplifiedDiscovery: DiscoverySimplified? = null

    /**
     * The details are shown once they are loaded.
     */
    var isContentVisible: Boolean
        get() = contentLoaded.get()
        set(value) = setContentLoaded(value)

    /**
     * Both flags start false so the first load call passes its guard.
     */
    init {
        setLoading(false)
        setContentLoaded(false)
    }

    /**
     * Loads the details of the discovery once, and whether it is a favourite.
     */
    fun load(discovery: DiscoverySimplified) {
        // Stored before the guard so retry uses the latest discovery, even when this call returns
        // early.
        simplifiedDiscovery = discovery
        if (isContentVisible || isLoading.get()) return
        viewModelScope.launch {
            // The favourite flag is set before the details load, from whether the ids returned by
            // loadFavouriteIds contain this id.
            isFavourite.set(dataManager.loadFavouriteIds().contains(discovery.id))
            MeldeLorLoader(this@MeldeLorViewModel, discovery).load()
        }
    }

    /**
     * Loads the details again after a failed load.
     */
    fun retry() {
        simplifiedDiscovery?.let { load(it) }
    }

    /**
     * A failed load: the error is shown with the choice to try again.
     */
    fun onError(exception: Exception?, retryListener: RetryListener) {
        navigator?.showLoadError(exception?.message, retryListener)
    }

    /**
     * Adds the discovery to the favourites, or takes it out.
     */
    fun toggleFavourite() {
        // Does nothing until load has stored a discovery.
        val discovery = simplifiedDiscovery ?: return
        // The new state is the opposite of the shown one, and it is written to isFavourite only
        // once the update succeeds, on the ui scheduler. For example, false sends true for id 42
        // as the string "42". A failure goes to handleError and leaves the flag as it was.
        val newState = !isFavourite.get()
        compositeDisposable.add(
            dataManager.updateFavouriteState(discovery.id.toString(), newState)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ isFavourite.set(newState) }, { handleError(it) })
        )
    }

    fun onViewWebsiteClicked() {
        // Uses the full discovery, not simplifiedDiscovery; while it is null the click does
        // nothing.
        if(discovery != null) {
            viewModelScope.launch {
                navigator?.showProgress()
                // The progress indicator stays up while the connectivity check runs and is
                // dismissed on either result before the website opens.
                val eventDayResult = dataManager.isConnected()
                if(eventDayResult) {
                    navigator?.dismissProgress()
                } else {
                    navigator?.dismissProgress()
                }
                navigator?.openWebsite(discovery?.webUrl)
            }

        }
    }
}
