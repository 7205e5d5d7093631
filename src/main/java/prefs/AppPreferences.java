/*
 * Declares the local cache the app reads and writes: the API token, user profile, discovery lists
 * and details, solar terms, airport searches and selections, sync and prompt timestamps, and
 * several flags. Several values are stored per year, id, date or search text, so each save needs a
 * later get called with the same arguments to find the value.
 */
package prefs;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;

import java.util.List;

public interface AppPreferences {

    long getLastCacheUpdate();

    void saveApiToken(String apiToken);

    void saveDiscoverySimplifiedList(List<DiscoverySimplified> discoverySimplifiedList);

    /**
     * Solar terms are kept separately for each year, so getSolarTerms must be asked for the same
     * year that was saved.
     */
    void saveSolarTerms(int year, List<SolarTerm> solarTermList);

    void saveCategories(List<Category> categoryList);

    void saveLastNoteSync(long timestamp);

    List<Category> getCategories();

    UserProfile getUserProfile();

    /**
     * Looks up a single saved discovery detail by the id it was saved under through saveDiscovery.
     */
    Discovery getDiscovery(int id);

    List<Airport> getAirportSearchCache(String searchText);

    void clearDiscoveryCache();

    void setNextIapCheckDate(String nextCheckDate);

    /**
     * One column count is kept for each distinct day, month and year, read back by
     * getCalendarColumnCount with the same three values.
     */
    void saveCalendarColumnCount(int day, int month, int year, int column);

    List<FeaturedDiscovery> getFeaturedDiscoveries();

    Airport getLastSelectedOutbound();

    boolean isBackupAccountSettingsRequired();

    long getLastNoteSync();

    void setBackupAccountSettingsRequired(boolean isBackupAccountSettingsRequired);

    boolean isFeatureFlagEnabled();

    List<SolarTerm> getSolarTerms(int year);

    String getPreferredLanguage();

    boolean isFirstTimeRunning();

    Airport getLastSelectedInbound();

    void saveLastSelectedOutbound(Airport outbound);

    int getCalendarColumnCount(int day, int month, int year);

    void saveLastSelectedInbound(Airport inbound);

    /**
     * Records the current time, which getLastCacheUpdate returns.
     */
    void saveCacheUpdateTime();

    long getLastBirthdaySync();

    void saveLastReferralPromptShown(long timestamp);

    void setFirstTimeRunning(boolean isFirstTimeRunning);

    String getNextIapCheckDate();

    /**
     * Results are cached per search text and looked up again by getAirportSearchCache with that
     * text.
     */
    void cacheAirportSearch(List<Airport> airportList, String searchText);

    void saveDiscovery(Discovery discoveryDetail);

    void saveUserProfile(UserProfile userProfile);

    List<DiscoverySimplified> getDiscoverySimplifiedList();

    long getDiscoveryDataVersion();

    void saveFeaturedDiscoveries(List<FeaturedDiscovery> discoveryList);

    void setFeatureFlagEnabled(boolean isEnabled);

    String getApiToken();

    void saveLastBirthdaySync(long timestamp);
}
