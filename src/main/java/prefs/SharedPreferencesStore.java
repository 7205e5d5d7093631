/*
 * Implements the preference cache by turning values into strings and storing them through AppPrefs
 * under fixed or composed keys, using the shared context. Objects and lists are written as JSON
 * with the shared Gson and read back through TypeToken subclasses, except airport search results,
 * which go through kotlinx Json. Composed keys append a year, an id, a date or a normalised search
 * text, so each save must be matched by a get with the same arguments. Discovery details and
 * airport searches keep side indexes, a set of saved ids and a list of timestamped search entries,
 * so clearDiscoveryCache and the 20-entry search eviction can find the keys they delete. On
 * Android N and later the API token lives in device-protected storage.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.AirportSearchCacheEntry;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;
import kotlin.text.StringsKt;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

import app.prefs.AppPrefs;

public final class SharedPreferencesStore implements AppPreferences {

    /**
     * Passed to every AppPrefs call; the API token methods derive a device-protected context from
     * it instead.
     */
    private final Context context;
    /**
     * Used for every JSON value except the airport search results, which use kotlinx Json.
     */
    private final Gson gson;

    public SharedPreferencesStore(Context context,
                                  Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    @Override
    public long getLastCacheUpdate() {
        // Reads the timestamp written by saveCacheUpdateTime, in epoch milliseconds.
        return AppPrefs.getLong(context, "lYplDWh5ksQGplL8");
    }

    @Override
    public void saveApiToken(String apiToken) {
        // On Android N (API 24) and later the token goes to device-protected storage, which the
        // platform makes readable before the user first unlocks the device after boot; getApiToken
        // must choose storage by the same check or it would look in the wrong place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Context deviceProtectedStorageContext = context.createDeviceProtectedStorageContext();
            AppPrefs.setString(deviceProtectedStorageContext, "aPJWpHdWF6bL2N8u", apiToken);
        } else {
            AppPrefs.setString(context, "aPJWpHdWF6bL2N8u", apiToken);
        }
    }

    @Override
    public void saveDiscoverySimplifiedList(List<DiscoverySimplified> discoverySimplifiedList) {
        // The anonymous TypeToken subclass keeps the generic list type at runtime despite erasure,
        // so Gson serialises the elements by their declared element type.
        String discoverySimplifiedListString = gson.toJson(discoverySimplifiedList,
                new TypeToken<List<? extends DiscoverySimplified>>() {
                }.getType());
        AppPrefs.setString(context, "DISCOVERY_SIMPLIFIED_LIST", discoverySimplifiedListString);
    }

    @Override
    public void saveSolarTerms(int year, List<SolarTerm> solarTermList) {
        String solarTermListString = gson.toJson(solarTermList,
                new TypeToken<List<? extends SolarTerm>>() {
                }.getType());
        // One entry per year, so year 2024 is stored under SOLAR_TERMS_2024 and only
        // getSolarTerms(2024) finds it.
        AppPrefs.setString(context, "SOLAR_TERMS_" + year, solarTermListString);
    }

    @Override
    public void saveCategories(List<Category> categoryList) {
        String categoryListString = gson.toJson(categoryList,
                new TypeToken<List<? extends Category>>() {
                }.getType());
        AppPrefs.setString(context, "DISCOVERY_CATEGORY_LIST", categoryListString);
    }

    @Override
    public void saveLastNoteSync(long timestamp) {
        AppPrefs.setLong(context, "LAST_NOTE_SYNC", timestamp);
    }

    @Override
    public List<Category> getCategories() {
        List<Category> categoryList;
        String categoryListString = AppPrefs.getString(context, "DISCOVERY_CATEGORY_LIST");
        // A null or empty stored value yields a new empty list rather than null, so callers can
        // iterate without a null check.
        if (!TextUtils.isEmpty(categoryListString))
            categoryList = gson.fromJson(categoryListString, new CategoryListTypeToken().getType());
        else
            categoryList = new ArrayList<>();
        return categoryList;
    }

    @Override
    public UserProfile getUserProfile() {
        String userProfileString = AppPrefs.getString(context, "qKFdn6bL00fuxSiQ");
        UserProfile userProfile = null;
        // Null and empty strings both skip parsing, so a profile removed by saveUserProfile(null)
        // reads back as null.
        if (!TextUtils.isEmpty(userProfileString)) {
            userProfile = gson.fromJson(userProfileString, UserProfile.class);
        }
        return userProfile;
    }

    @Override
    public Discovery getDiscovery(int discoveryId) {
        String discoveryDetailString = AppPrefs.getString(context, "DISCOVERY_" + discoveryId);
        Discovery discoveryDetail;
        if (!TextUtils.isEmpty(discoveryDetailString)) {
            // Null when no detail was saved for this id, or after clearDiscoveryCache removed it.
            discoveryDetail = gson.fromJson(discoveryDetailString, new DiscoveryTypeToken().getType());
        } else {
            discoveryDetail = null;
        }
        return discoveryDetail;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Airport> getAirportSearchCache(String searchText) {
        // The key is normalised by trimming, turning each space into an underscore and
        // lowercasing, exactly as cacheAirportSearch builds it; for example "  New York " and "new
        // york" both end in new_york and share one entry.
        String ticketAirportsSearchCacheString = AppPrefs.getString(context, "AIRPORT_YUNO_SEARCH_CACHE_" +
                StringsKt.trim((CharSequence) searchText).toString()
                        .replace(" ", "_")
                        .toLowerCase());
        List<Airport> airportList = null;
        // Null, blank and the literal text [{}] all count as no cache and return null, unlike the
        // discovery getters, which return an empty list.
        if (ticketAirportsSearchCacheString != null &&
                !StringsKt.isBlank(ticketAirportsSearchCacheString) &&
                !ticketAirportsSearchCacheString.contentEquals("[{}]")) {
            // Decodes with a List<Airport> serializer built from the runtime type, matching the
            // encoder in cacheAirportSearch; the decoder returns Object, hence the unchecked cast
            // suppressed on this method.
            Json json = Json.Default;
            airportList = (List<Airport>) json.decodeFromString(
                    SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(List.class,
                                    KTypeProjection.Companion.invariant(Reflection.typeOf(Airport.class)))),
                    ticketAirportsSearchCacheString);
        }
        return airportList;
    }

    @Override
    public void clearDiscoveryCache() {
        // The three list keys are fixed, but details live under DISCOVERY_<id> keys, so their ids
        // come from the table kept by saveDiscovery.
        AppPrefs.remove(context, "DISCOVERY_SIMPLIFIED_LIST");
        AppPrefs.remove(context, "DISCOVERY_CATEGORY_LIST");
        AppPrefs.remove(context, "DISCOVERY_FEATURED_LIST");
        HashSet<Integer> discoveryCacheIds = getDiscoveryCacheIds();
        for (Integer id : discoveryCacheIds) {
            AppPrefs.remove(context, "DISCOVERY_" + id);
        }
    }

    @Override
    public void setNextIapCheckDate(String nextCheckDate) {
        AppPrefs.setString(context, "VYfrrTzMczQGpxEJ", nextCheckDate);
    }

    @Override
    public void saveCalendarColumnCount(int day, int month, int year, int column) {
        // Day, month and year are joined by underscores, so 5, 3, 2024 gives
        // CALENDAR_COLUMN_COUNT_5_3_2024, and the separators keep day 1 month 11 apart from day 11
        // month 1.
        String key = "CALENDAR_COLUMN_COUNT_" + day + "_" + month + "_" + year;
        AppPrefs.setInt(context, key, column);
    }

    @Override
    public List<FeaturedDiscovery> getFeaturedDiscoveries() {
        String featuredDiscoveryString = AppPrefs.getString(context, "DISCOVERY_FEATURED_LIST");
        List<FeaturedDiscovery> featuredDiscoveryList;
        if (!TextUtils.isEmpty(featuredDiscoveryString)) {
            featuredDiscoveryList = gson.fromJson(featuredDiscoveryString,
                    new FeaturedDiscoveryListTypeToken().getType());
        } else {
            featuredDiscoveryList = new ArrayList<>();
        }
        return featuredDiscoveryList;
    }

    /**
     * Parses the id set written by saveDiscovery, or returns an empty set when none is stored.
     * Each call builds a new set, so changes to it persist only if written back, as saveDiscovery
     * does.
     */
    public HashSet<Integer> getDiscoveryCacheIds() {
        String discoveryCacheTableString = AppPrefs.getString(context, "DISCOVERY_CACHE_TABLE");
        HashSet<Integer> discoveryCacheIds;
        if (!TextUtils.isEmpty(discoveryCacheTableString)) {
            discoveryCacheIds = gson.fromJson(discoveryCacheTableString, new IntegerSetTypeToken().getType());
        } else {
            discoveryCacheIds = new HashSet<>();
        }
        return discoveryCacheIds;
    }

    @Override
    public Airport getLastSelectedOutbound() {
        String lastSelectedOutboundString = AppPrefs.getString(context, "AIRPORT_YUNO_LAST_SELECTED_OUTBOUND");
        Airport lastSelectedOutboundAirport = null;
        // Stays null when no outbound airport has been saved.
        if (!TextUtils.isEmpty(lastSelectedOutboundString))
            lastSelectedOutboundAirport = gson.fromJson(lastSelectedOutboundString, Airport.class);
        return lastSelectedOutboundAirport;
    }

    @Override
    public boolean isBackupAccountSettingsRequired() {
        // Reads false until the flag has been set.
        return AppPrefs.getBoolean(context, "BACKUP_ACCOUNT_SETTINGS_REQUIRED", false);
    }

    @Override
    public long getLastNoteSync() {
        return AppPrefs.getLong(context, "LAST_NOTE_SYNC");
    }

    @Override
    public void setBackupAccountSettingsRequired(boolean isBackupAccountSettingsRequired) {
        AppPrefs.setBoolean(context, "BACKUP_ACCOUNT_SETTINGS_REQUIRED",
                isBackupAccountSettingsRequired);
    }

    @Override
    public boolean isFeatureFlagEnabled() {
        // Defaults to true, so the flag reads as enabled until setFeatureFlagEnabled(false) stores
        // otherwise.
        return AppPrefs.getBoolean(context, "kQgcD2Q0CcUGpvYB", true);
    }

    @Override
    public List<SolarTerm> getSolarTerms(int year) {
        String solarTermsString = AppPrefs.getString(context, "SOLAR_TERMS_" + year);
        List<SolarTerm> solarTermList;
        if (!TextUtils.isEmpty(solarTermsString))
            solarTermList = gson.fromJson(solarTermsString, new SolarTermListReadTypeToken().getType());
        else
            solarTermList = new ArrayList<>();
        return solarTermList;
    }

    @Override
    public String getPreferredLanguage() {
        // A language saved under this key wins; the device locale is used only when it is absent
        // or empty.
        String languageCode = AppPrefs.getString(context, "preferredLanguageKey");
        String returnLanguageCode;
        if (!TextUtils.isEmpty(languageCode)) {
            returnLanguageCode = languageCode;
        } else {
            Locale locale = Locale.getDefault();
            String languageCode2 = locale.getLanguage();
            // Hong Kong and Taiwan locales map to the Traditional Chinese "_tw" variant
            if (StringsKt.contains(locale.getCountry().toLowerCase(), "hk", false) ||
                    StringsKt.contains(locale.getCountry().toLowerCase(), "tw", false)) {
                // For example, language "zh" with country "TW" or "HK" becomes "zh_tw". A Locale
                // language code holds no "-" or "hk", so in practice only the country suffix is
                // added, with "hk" read as "tw".
                languageCode2 = languageCode2.replace("-", "_");
                languageCode2 = languageCode2.replace("hk", "tw");
                if (!StringsKt.contains(languageCode2, "_", false)) {
                    languageCode2 = languageCode2 + "_" + locale.getCountry().toLowerCase().replace("hk", "tw");
                }
            }
            // Outside Hong Kong and Taiwan the bare language code is returned, e.g. "en" for
            // English (United States).
            returnLanguageCode = languageCode2;
        }
        return returnLanguageCode;
    }

    @Override
    public boolean isFirstTimeRunning() {
        // Reads true until setFirstTimeRunning(false) has been stored.
        return AppPrefs.getBoolean(context, "IS_FIRST_TIME_RUNNING_KEY", true);
    }

    @Override
    public Airport getLastSelectedInbound() {
        String lastSelectedInboundString = AppPrefs.getString(context, "AIRPORT_YUNO_LAST_SELECTED_INBOUND");
        Airport lastSelectedInboundAirport = null;
        // Stays null when no inbound airport has been saved.
        if (!TextUtils.isEmpty(lastSelectedInboundString))
            lastSelectedInboundAirport = gson.fromJson(lastSelectedInboundString, Airport.class);
        return lastSelectedInboundAirport;
    }

    @Override
    public void saveLastSelectedOutbound(Airport outbound) {
        String outboundString = gson.toJson(outbound);
        AppPrefs.setString(context, "AIRPORT_YUNO_LAST_SELECTED_OUTBOUND", outboundString);
    }

    @Override
    public int getCalendarColumnCount(int day, int month, int year) {
        String key = "CALENDAR_COLUMN_COUNT_" + day + "_" + month + "_" + year;
        // Needs the same day, month and year used in saveCalendarColumnCount; AppPrefs decides
        // what comes back when nothing was saved.
        return AppPrefs.getInt(context, key);
    }

    @Override
    public void saveLastSelectedInbound(Airport inbound) {
        String inboundString = gson.toJson(inbound);
        AppPrefs.setString(context, "AIRPORT_YUNO_LAST_SELECTED_INBOUND", inboundString);
    }

    @Override
    public void saveCacheUpdateTime() {
        // Stamps the wall-clock time in epoch milliseconds, later returned by getLastCacheUpdate.
        AppPrefs.setLong(context, "lYplDWh5ksQGplL8", System.currentTimeMillis());
    }

    @Override
    public long getLastBirthdaySync() {
        return AppPrefs.getLong(context, "LAST_BIRTHDAY_SYNC");
    }

    @Override
    public void saveLastReferralPromptShown(long timestamp) {
        AppPrefs.setLong(context, "LAST_SHOWN_REFERRAL_PROMPT", timestamp);
    }

    @Override
    public void setFirstTimeRunning(boolean isFirstTimeRunning) {
        AppPrefs.setBoolean(context, "IS_FIRST_TIME_RUNNING_KEY", isFirstTimeRunning);
    }

    @Override
    public String getNextIapCheckDate() {
        return AppPrefs.getString(context, "VYfrrTzMczQGpxEJ");
    }

    @Override
    public void cacheAirportSearch(List<Airport> airportList, String searchText) {
        // Encodes with the same List<Airport> serializer that getAirportSearchCache decodes with,
        // so the two stay readable by each other.
        Json json = Json.Default;
        String airportListString = json.encodeToString(
                SerializersKt.serializer(json.getSerializersModule(),
                        Reflection.typeOf(List.class,
                                KTypeProjection.Companion.invariant(Reflection.typeOf(Airport.class)))),
                airportList);
        AppPrefs.setString(context,
                "AIRPORT_YUNO_SEARCH_CACHE_" +
                        StringsKt.trim((CharSequence) searchText).toString()
                                .replace(" ", "_")
                                .toLowerCase(),
                airportListString);
        List<AirportSearchCacheEntry> airportSearchCacheEntries;
        // The entry list is the index of cached searches, used below to choose which cached result
        // to drop.
        String airportSearchCacheEntriesJsonString = AppPrefs.getString(context, "AIRPORT_YUNO_SEARCH_CACHE_ENTRY");
        if (!TextUtils.isEmpty(airportSearchCacheEntriesJsonString)) {
            airportSearchCacheEntries = gson.fromJson(airportSearchCacheEntriesJsonString,
                    new AirportSearchCacheReadTypeToken().getType());
        } else {
            airportSearchCacheEntries = new ArrayList<>();
        }
        // Stores the search text as given, untrimmed, with the current time; searching the same
        // text again adds another entry rather than updating the old one.
        airportSearchCacheEntries.add(new AirportSearchCacheEntry(searchText, System.currentTimeMillis()));
        // Once more than 20 searches are cached, drop the last entry after sorting along with its cached result
        if (airportSearchCacheEntries.size() > 20) {
            // Order comes from the entries' own Comparable ordering. Since each call adds one
            // entry and this drops one, the list never grows past 20: 20 stored plus the new one
            // makes 21, trimmed back to 20.
            Collections.sort(airportSearchCacheEntries);
            String searchTextKey = airportSearchCacheEntries.get(airportSearchCacheEntries.size() - 1).getSearchText();
            // The dropped entry's text is normalised the same way as when its results were saved,
            // so the key removed is the one holding those results.
            searchTextKey = "AIRPORT_YUNO_SEARCH_CACHE_" +
                    StringsKt.trim((CharSequence) searchTextKey).toString()
                            .replace(" ", "_")
                            .toLowerCase();
            // The result key is removed through an editor on the preferences file named after the
            // package, opened here directly rather than through AppPrefs; apply() updates memory
            // at once and writes to disk in the background.
            SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                    .edit();
            editor.remove(searchTextKey);
            editor.apply();
            airportSearchCacheEntries.remove(airportSearchCacheEntries.size() - 1);
        }
        // The trimmed index replaces the previous one under the same key.
        String airportSearchCacheEntriesString = gson.toJson(airportSearchCacheEntries,
                new AirportSearchCacheWriteTypeToken().getType());
        AppPrefs.setString(context, "AIRPORT_YUNO_SEARCH_CACHE_ENTRY", airportSearchCacheEntriesString);
    }

    @Override
    public void saveDiscovery(Discovery discoveryDetail) {
        // The detail is stored under DISCOVERY_<id> and its id added to the cache table so
        // clearDiscoveryCache can later remove it; the set keeps each id once, so saving the same
        // discovery again just overwrites the detail.
        String discoveryString = gson.toJson(discoveryDetail, new TypeToken<Discovery>() {
        }.getType());
        AppPrefs.setString(context, "DISCOVERY_" + discoveryDetail.getId(), discoveryString);
        int discoveryDetailId = discoveryDetail.getId();
        HashSet<Integer> discoveryCacheIds = getDiscoveryCacheIds();
        discoveryCacheIds.add(discoveryDetailId);
        String discoveryCacheIdsString = gson.toJson(discoveryCacheIds,
                new IntegerSetWriteTypeToken().getType());
        AppPrefs.setString(context, "DISCOVERY_CACHE_TABLE", discoveryCacheIdsString);
    }

    @Override
    public void saveUserProfile(UserProfile userProfile) {
        // A null profile deletes the stored value instead of writing JSON, so getUserProfile
        // returns null afterwards.
        if (userProfile != null) {
            AppPrefs.setString(context, "qKFdn6bL00fuxSiQ", gson.toJson(userProfile));
        } else {
            AppPrefs.remove(context, "qKFdn6bL00fuxSiQ");
        }
    }

    @Override
    public List<DiscoverySimplified> getDiscoverySimplifiedList() {
        String discoverySimplifiedListString = AppPrefs.getString(context, "DISCOVERY_SIMPLIFIED_LIST");
        List<DiscoverySimplified> discoverySimplifiedList;
        // A null or empty stored value falls back to an empty list, as in the other list getters.
        if (!TextUtils.isEmpty(discoverySimplifiedListString))
            discoverySimplifiedList = gson.fromJson(discoverySimplifiedListString,
                    new DiscoverySimplifiedListTypeToken().getType());
        else
            discoverySimplifiedList = new ArrayList<>();
        return discoverySimplifiedList;
    }

    @Override
    public long getDiscoveryDataVersion() {
        return AppPrefs.getLong(context, "DISCOVERY_DATA_VERSION");
    }

    @Override
    public void saveFeaturedDiscoveries(List<FeaturedDiscovery> featuredDiscoveryList) {
        String featuredDiscoveryListString = gson.toJson(featuredDiscoveryList,
                new FeaturedDiscoveryWriteListTypeToken().getType());
        AppPrefs.setString(context, "DISCOVERY_FEATURED_LIST", featuredDiscoveryListString);
    }

    @Override
    public void setFeatureFlagEnabled(boolean isEnabled) {
        AppPrefs.setBoolean(context, "kQgcD2Q0CcUGpvYB", isEnabled);
    }

    @Override
    public String getApiToken() {
        String apiToken;
        // Uses the same version check and storage as saveApiToken, so the token is read from where
        // it was written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Context deviceProtectedStorageContext = context.createDeviceProtectedStorageContext();
            apiToken = AppPrefs.getString(deviceProtectedStorageContext, "aPJWpHdWF6bL2N8u");
        } else {
            apiToken = AppPrefs.getString(context, "aPJWpHdWF6bL2N8u");
        }
        return apiToken;
    }

    @Override
    public void saveLastBirthdaySync(long timestamp) {
        AppPrefs.setLong(context, "LAST_BIRTHDAY_SYNC", timestamp);
    }

    /**
     * Named TypeToken subclasses let Gson see the full generic type at runtime; the read and write
     * variants of each type declare the same type.
     */
    private static class IntegerSetTypeToken extends TypeToken<HashSet<Integer>> {}

    private static class DiscoveryTypeToken extends TypeToken<Discovery> {}

    private static class CategoryListTypeToken extends TypeToken<List<? extends Category>> {}

    private static class DiscoverySimplifiedListTypeToken extends TypeToken<List<DiscoverySimplified>> {}

    private static class FeaturedDiscoveryListTypeToken extends TypeToken<List<? extends FeaturedDiscovery>> {}

    private static class IntegerSetWriteTypeToken extends TypeToken<HashSet<Integer>> {}

    private static class FeaturedDiscoveryWriteListTypeToken extends TypeToken<List<? extends FeaturedDiscovery>> {}

    private static class SolarTermListReadTypeToken extends TypeToken<List<? extends SolarTerm>> {}

    private static class AirportSearchCacheReadTypeToken extends TypeToken<List<? extends AirportSearchCacheEntry>> {}

    private static class AirportSearchCacheWriteTypeToken extends TypeToken<List<? extends AirportSearchCacheEntry>> {}
}
