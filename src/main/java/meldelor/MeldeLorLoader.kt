/*
 * Loads one discovery's detail and copies its fields into the observable properties of a
 * MeldeLorViewModel. load() shows progress and sets isLoading, fetches the detail through the
 * presenter's dataManager, then either fills every display field or reports the error. Both
 * branches end with isLoading false and progress dismissed, so the presenter is never left in a
 * loading state.
 */
package meldelor

import android.os.Build
import android.text.Html
import app.account.RetryListener
import app.settings2.LanguagePrefs
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverImage
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverKt
import com.velrobex.yunocalendar.revamp.ui.meldelor.MeldeLorView
import com.velrobex.yunocalendar.revamp.ui.meldelor.MeldeLorViewModel
import datamanager.ResultStatus
import java.text.NumberFormat
import java.util.Calendar
import kotlinx.coroutines.delay
import localization.LabelMatcher

class MeldeLorLoader(private val presenter: MeldeLorViewModel,
                             private val simplifiedDiscovery: DiscoverySimplified) {
    /**
     * Suspends rather than blocks; the 400 ms and 100 ms delays run before progress appears and
     * before the fetch starts.
     */
    suspend fun load() {
        delay(400)
        (presenter.navigator as MeldeLorView?)?.showProgress()
        presenter.isLoading.set(true)
        delay(100)
        val result = (presenter.dataManager).getDiscoveryDetail(simplifiedDiscovery, false)
        val discovery = result.data
        // Needs both a SUCCESS status and non-null data; a success with null data takes the error
        // branch.
        if (result.status === ResultStatus.SUCCESS && discovery != null) {
            presenter.discovery = discovery
            val userRegion = LanguagePrefs.getLanguageCode((presenter.dataManager).applicationContext)
            presenter.title.set(discovery.title)
            presenter.description.set(discovery.description)
            presenter.bannerImageUrl.set(discovery.bannerImageUrl)
            presenter.descriptionHtml.set(if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(discovery.description, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(discovery.description))
            // A null cost or cost value gives an empty price string; otherwise the value is
            // formatted in the cost's currency with at most two fraction digits.
            presenter.priceText.set(if (discovery.cost?.value != null) {
                NumberFormat.getCurrencyInstance().run {
                    this.maximumFractionDigits = 2
                    // Currency.getInstance throws for a code it does not recognise.
                    this.currency = java.util.Currency.getInstance(discovery.cost.code)
                    this.format(discovery.cost.value.toDouble())
                }
            } else {
                ""
            })
            // The epoch-millisecond start and end dates are wrapped in Calendars in the default
            // time zone.
            val startTime = Calendar.getInstance()
            startTime.timeInMillis = discovery.startDate
            val endTime = Calendar.getInstance()
            endTime.timeInMillis = discovery.endDate
            presenter.dateRange.set(Pair(startTime, endTime))
            presenter.schedule.set(discovery.subtitle)
            presenter.contactInfo.set(discovery.contact.address)
            val imageList: ArrayList<DiscoverImage> = ArrayList(discovery.imageUrlList.map {
                DiscoverImage(imageUrl = it)
            })
            // The video is inserted at index 0, so it comes before all the images in the list.
            if (discovery.youtubeVideoId != null) {
                imageList.add(0, DiscoverImage(youtubeVideoId = discovery.youtubeVideoId))
            }
            presenter.images.set(imageList)
            discovery.location?.let { location ->
                presenter.location.set(location.address)
                presenter.coordinates.set(Pair(location.latitude!!, location.longitude!!))

            }
            // Joins one title per region: first the label matching the user's language, otherwise
            // the first English label, otherwise nothing for that region.
            var priceText = ""
            discovery.regionList?.forEach { region ->
                val properTranslation = region.labels.firstOrNull { label ->
                    LabelMatcher.matchesLanguage(label, userRegion)
                }
                if (properTranslation != null) {
                    priceText = StringBuilder(priceText).append(properTranslation.title).append(", ").toString()
                } else {
                    for (label in region.labels) {
                        if (LabelMatcher.matchesLanguage(label, "en")) {
                            priceText = StringBuilder(priceText).append(label.title).append(", ").toString()
                            break
                        }
                    }
                }
            }
            // Example: regions "Norte" and "South" build "Norte, South, ", which is trimmed to
            // "Norte, South". With cityName "Lima" this becomes "Lima, Norte, South". With no
            // regions the result "Lima, " is trimmed to "Lima".
            priceText = priceText.removeSuffix(", ")
            if (discovery.cityName != null) {
                priceText = (discovery.cityName + ", " + priceText).removeSuffix(", ")
            }
            presenter.regions.set(priceText)
            presenter.isVirtualEvent.set(DiscoverKt.isVirtualEvent(discovery))
            val phoneHtml = "<u>" + discovery.contact.phoneNo + "</u>"
            // The two-argument Html.fromHtml exists only from API 24; flag 0 is
            // FROM_HTML_MODE_LEGACY.
            if (Build.VERSION.SDK_INT >= 24) {
                presenter.phone.set(Html.fromHtml(phoneHtml, 0))
            } else {
                presenter.phone.set(Html.fromHtml(phoneHtml))
            }
            presenter.email.set(discovery.contact.email)
            presenter.ticketInfo.set(discovery.termsString)
            presenter.vendorName.set(discovery.vendor?.name ?: "")
            discovery.vendor?.let { vendor ->
                if (vendor.imageUrl == null || vendor.imageUrl.isBlank()) {
                    vendor.name.split(" ").let {
                        // No vendor image: fall back to a generated initials avatar
                        presenter.vendorImageUrl.set("https://ui-avatars.com/api/?name=" + if (it.size > 1) {
                            it[0] + "+" + it[1]
                        } else {
                            vendor.name
                        } + "&color=7F9CF5&background=EBF4FF")
                    }
                } else {
                    presenter.vendorImageUrl.set(vendor.imageUrl)
                }
                presenter.vendorWebUrl.set(vendor.webUrl)
            } ?: run {
                presenter.vendorName.set("")
                presenter.vendorWebUrl.set("")
                presenter.vendorImageUrl.set("")
            }
            // The content is marked visible before loading ends, so it never shows half-filled.
            presenter.isContentVisible = true
            presenter.isLoading.set(false)
            (presenter.navigator as MeldeLorView?)?.dismissProgress()
        } else {
            (presenter.navigator as MeldeLorView?)?.dismissProgress()
            presenter.isLoading.set(false)
            presenter.onError(result.exception, RetryListener(presenter))
        }
    }

}
