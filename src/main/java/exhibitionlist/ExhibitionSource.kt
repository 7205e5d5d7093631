package exhibitionlist

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.velrobex.yunocalendar.revamp.data.model.Exhibition
import com.velrobex.yunocalendar.revamp.data.remote.model.LocalizedLabel
import com.velrobex.yunocalendar.revamp.ui.discover.DiscoverDataCache
import datamanager.DataManager
import datamanager.ResultStatus
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The exhibitions tab's list: the exhibitions and fairs of the discover data, soonest first, each
 * with its category and first region named per language, its dates as yyyyMMdd and a day count,
 * and the place, website and coordinates of its details.
 */
object ExhibitionSource {

    @JvmStatic
    fun load(dataManager: DataManager): Single<ArrayList<Exhibition>> = Single.fromCallable {
        runBlocking {
            val result = DiscoverDataCache(dataManager).load(false)
            val data = result.data
            if (result.status != ResultStatus.SUCCESS || data == null) {
                throw result.exception ?: IllegalStateException("No discover data")
            }
            val exhibitions = ArrayList<Exhibition>()
            for (discovery in dataManager.sortDiscoveries(data.third)) {
                val detail = dataManager.getDiscoveryDetail(discovery, false).data
                val json = JsonObject()
                json.addProperty("eventName", discovery.title)
                json.addProperty("eventLocation", detail?.location?.address ?: detail?.contact?.address ?: discovery.cityName ?: "")
                json.addProperty("eventUrl", detail?.webUrl ?: "")
                json.addProperty("imageUrl", discovery.bannerImageUrl)
                json.add("category", names(discovery.category.labels))
                json.add("region", names(discovery.regionList?.firstOrNull()?.labels.orEmpty()))
                val start = Calendar.getInstance().apply { timeInMillis = discovery.startDate }
                json.addProperty("startDate", SimpleDateFormat("yyyyMMdd", Locale.US).format(start.time).toInt())
                json.addProperty("numberOfDays", TimeUnit.MILLISECONDS.toDays(discovery.endDate - discovery.startDate).toInt() + 1)
                val location = detail?.location
                if (location != null && location.latitude <= 90.0) {
                    json.addProperty("latitude", location.latitude)
                    json.addProperty("longitude", location.longitude)
                }
                exhibitions.add(Gson().fromJson(json, Exhibition::class.java))
            }
            exhibitions
        }
    }

    /**
     * The labels as language code to title, the form Exhibition reads its names in.
     */
    private fun names(labels: List<LocalizedLabel>): JsonObject {
        val names = JsonObject()
        labels.forEach { names.addProperty(it.localeName, it.title) }
        return names
    }
}
