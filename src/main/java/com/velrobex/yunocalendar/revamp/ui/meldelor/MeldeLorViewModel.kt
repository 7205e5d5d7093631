package com.velrobex.yunocalendar.revamp.ui.meldelor

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverImage
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel
import datamanager.DataManager
import kotlinx.coroutines.launch
import livedata.LiveValue
import n3.f_2
import scheduler.SchedulerProvider
import java.util.Calendar

class MeldeLorViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<MeldeLorView>(dataManager, schedulerProvider) {

    var discovery: Discovery? = null

    val title = f_2<String>("")
    val description = f_2<String>("")
    val location = f_2<String>("")
    val dateRange = f_2<Pair<Calendar?, Calendar?>>(Pair(null, null))
    val priceText = f_2<String>("")
    val schedule = f_2<String>("")
    val contactInfo = f_2<String>("")
    val images = LiveValue<List<DiscoverImage>>()
    val selectedImage = androidx.databinding.f_2<DiscoverImage>()
    val isLoading = ObservableBoolean(false)

    val coordinates = f_2<Pair<Double?, Double?>>(Pair<Double?, Double?>(null, null))

    val phone = f_2<String>("")
    /**
     * The two-argument fromHtml needs API 24 (N); older devices use the single-argument form.
     * Either way it starts as empty text.
     */
    val descriptionHtml = f_2<Spanned>(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml("", Html.FROM_HTML_MODE_LEGACY);
    } else {
        Html.fromHtml("");
    })

    val email = f_2<String>("")
    val ticketInfo = f_2<String>("")
    val hours = f_2<String>("")
    val vendorName = f_2<String>("")
    val ctaText = f_2<String>("")

    init {
        setLoading(false)
        setDataLoaded(false)
    }

    /**
     * Does nothing until discovery is set.
     */
    fun onViewWebsiteClicked() {
        if(discovery != null) {
            viewModelScope.launch {
                view?.showProgress()
                val eventDayResult = dataManager.hasEventsOn(discovery!!.id)
                // Progress is dismissed whatever hasEventsOn returns. The website then opens with
                // the webUrl that discovery holds at that moment.
                if(eventDayResult) {
                    view?.dismissProgress()
                } else {
                    view?.dismissProgress()
                }
                view?.openWebsite(discovery?.webUrl)
            }

        }
    }
}
