package datamanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import app.birthday.Holiday;
import app.roomdb.BirthdayNoteDao;

import app.model.CalendarCellItem;
import events.CalendarEvent;

import com.velrobex.almanac.base.model.yunolunar.YunoLunar;
import com.velrobex.calendardatamodel.model.CalMonth;
import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenCalendarDataLabelEvent;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.data.model.Exhibition;
import com.velrobex.yunocalendar.revamp.data.model.MoreInfoResult;
import com.velrobex.yunocalendar.revamp.data.model.Optional;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery;
import com.velrobex.yunocalendar.revamp.data.remote.model.Referral;
import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException;
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.MyApiException;
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileApiResponse;
import com.velrobex.yunocalendar.revamp.exception.AddEditBirthdayException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.calendar.repository.CalendarRepository;
import settings.SettingsHelper;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

/**
 * Aggregates the app's data access: this interface adds account, sync, airport, discovery and
 * calendar operations to the DAO and repository contracts it extends. Each method that takes a
 * Continuation and returns Object is a Kotlin suspend function seen from Java: it returns either
 * its result or the coroutine suspension marker. Callers must forward that marker instead of
 * treating it as the result.
 */
public interface DataManager extends BirthdayNoteDao, CalendarRepository {

	void refreshData();

	Single<ApiResponse<?>> submitFeedback(String feedback, String feedbackName, String feedbackEmail);

	void clearCache();

	String getLocaleName();

	Locale getLocale();

	String getLocaleCode();

	String getCountryCode();


	void saveUserProfile(UserProfile userProfile);

	Single<GetUserProfileApiResponse> getUserProfileResponse();

	Single<ApiResponse<?>> deleteAccount(String password);

	Single<ApiResponse<?>> createAccount(String name, String email);

	Single<ApiResponse<?>> updateUserProfile(UpdateUserProfile updateUserProfile);

	UserProfile getUserProfile();

	boolean isPremiumUser();

	Single<ApiResponse<?>> changePassword(String oldPassword, String newPassword);


	boolean isFirstRun();

	boolean hasCompletedOnboarding();

	/**
	 * On failure this returns a DataResult in ERROR state carrying the exception, instead of
	 * throwing.
	 */
	Object getCalendarMonth(int year, int month, Continuation<? super DataResult<? extends CalMonth>> continuation);

	Object fetchUserProfile(Continuation<? super GetUserProfileApiResponse> continuation);

	boolean isUserLoggedIn();

	Single<ApplyReferralCodeApiResponse> applyReferralCode(String referralCode);

	Object registerUser(String email, String password,
			Continuation<? super DataResult<? extends LoginApiResponse>> continuation);

	Object loginWithEmail(String email, String password,
			Continuation<? super DataResult<? extends LoginApiResponse>> continuation);

	/** Logs in with a Google account's id token; the backend makes the account on its first login. */
	Object loginWithThirdParty(String email, String idToken,
			Continuation<? super DataResult<? extends LoginApiResponse>> continuation);

	/** Registers an e-mail account; the server then e-mails a verification PIN. */
	Single<ApiResponse<?>> register(String name, String email, String password, Date birthday);

	/** Checks the verification PIN e-mailed to the address. */
	Single<ApiResponse<?>> verifyEmailPin(String email, String pin);

	/** E-mails a new verification PIN. */
	Single<ApiResponse<?>> sendVerificationEmail(String email);

	/** E-mails a password reset code; the reply's data holds the request's "resetId". */
	Single<ApiResponse<?>> sendPasswordResetEmail(String email, boolean extensible);

	String getUserEmail();

	boolean isDataDownloaded();

	long getLastSyncTime();

	void setLastSyncTime(long lastSync);

	void setSyncEnabled(boolean b);

	boolean isConnected();

	void notifyDataChanged();

	Object updateCalendarNote(Calendar calendar, String notes,
			boolean shouldSyncToCloud, Continuation<? super Unit> continuation);

	Single<MoreInfoResult> getMoreInfo();

	void logout();

	Completable clearAirportCache();

	/**
	 * Unlike most suspend members here, this one declares checked exceptions, so Java callers must
	 * handle IOException, AuthorisationException and MyApiException.
	 */
	Object waitForNetwork(long timeout, Continuation<? super Unit> continuation) throws IOException, AuthorisationException, MyApiException;

	Completable setDefaultAirport(Airport airport);

	Object getBirthdaysAndHolidays(String key, Continuation<? super Pair<? extends List<Birthday>, ? extends List<Holiday>>> continuation);

	/**
	 * The result is built from the given subject; the types are used as they stand.
	 */
	Flow<Pair<List<Birthday>, List<Holiday>>> observeBirthdays(StateFlow<String> subject);

	Single<Referral> getReferral();

	Object getDiscoveriesPage(int pageId, Continuation<? super DataResult<? extends ApiResponse<?>>> continuation);

	Object getDiscoveryDetail(DiscoverySimplified discovery, boolean refresh, Continuation<? super DataResult<Discovery>> continuation);

	Object getDiscoveriesByCategory(String categoryId, Continuation<? super List<DiscoverySimplified>> continuation);

	Single<ApiResponse<?>> updateFavouriteState(String id, boolean newFavState);


	boolean hasSeenTutorial();

	Single<ArrayList<Exhibition>> getExhibitions();

	Object findNearbyAirports(Location location, Continuation<? super DataResult<? extends List<Airport>>> continuation);

	Object searchAirports(String query, Continuation<? super DataResult<? extends List<Airport>>> continuation);

	/**
	 * The airport is wrapped in Optional because an RxJava Single cannot emit null, so an absent
	 * saved airport still arrives as a value.
	 */
	Single<Optional<Airport>> getSavedAirport();

	Single<Optional<Airport>> getDefaultAirport();

	Completable saveAirport(Airport airport);

	/** Keeps airport as a recent airport and as the origin (the default airport) of the next search. */
	Completable addOrigin(Airport airport);

	/** Keeps airport as a recent airport and as the destination of the next search. */
	Completable addDestination(Airport airport);

	/** The airports searched from or to, latest first. */
	Single<List<Airport>> getRecentAirports();

	/** What the flight search restores besides its origin: the last destination, or empty. */
	Single<Optional<Airport>> getFlightSearchConfig();

	/** The flight site's search page, for a search without an origin. */
	String getDefaultFlightSearchUrl();

	/**
	 * The flight site's results between the airports (site codes; an empty destination searches
	 * everywhere) on the departure date, and back on the return date unless it is null (one way).
	 */
	String getFlightSearchUrl(String originCode, String destinationCode, Calendar departureDate, Calendar returnDate);

	Object loadFavouriteIds(Continuation<? super List<Integer>> continuation);

	/**
	 * The result is a Triple of featured items, categories and simplified discoveries, wrapped in
	 * DataResult so a failure arrives as a value.
	 */
	Object getFeaturedDiscoveries(boolean forceRefresh,
			Continuation<? super DataResult<? extends Triple<? extends List<FeaturedDiscovery>, ? extends List<Category>, ? extends List<DiscoverySimplified>>>> continuation);


	boolean isFirstSync();


	Completable saveNotesByKey(String key);

	void setLanguage(String key);

	Completable saveAccountSettings(AccountSettings accountSettings);

	UpdateSettingsScreenCalendarDataLabelEvent getCalendarDataLabelEvent();

	Object checkForUpdates(Continuation<? super Boolean> continuation);

	Object unsubscribe(String discardFromEmail, Continuation<? super Unit> continuation);

	Object deleteByKey(String key, Continuation<? super Unit> continuation);

	List<DiscoverySimplified> filterDiscoveries(List<DiscoverySimplified> data);

	List<DiscoverySimplified> sortDiscoveries(List<DiscoverySimplified> data);

	long getDataVersion();

	/** Downloads and installs the newer calendar data version remote config names, if any. */
	void checkCalendarDataVersion() throws Exception;

	Single<ApiResponse<?>> submitBirthday(String fullName, String email, String notes, Date date);

	Single<ApiResponse<?>> updateAccountSettings(AccountSettings accountSettings);

	String formatDateRange(String calendarPref, String countryCode, Calendar startDate, Calendar endDate);

	Single<AccountSettings> getAccountSettings();

	Object saveAccountSettingsRemote(AccountSettings accountSettings, Continuation<? super ApiResponse<?>> continuation);

	Object loadAccountSettings(Continuation<? super AccountSettings> continuation);

	void setPreference(SettingsHelper.SettingKey settingKey, boolean flag);


	void setFlag(boolean flag);


    Single<GetAccountSettingsApiResponse> fetchAccountSettings();

    void setDarkMode(boolean isDarkMode);


    Single<LongWeekendYear> getLongWeekend(int year, boolean useCache, String locale);

    Object hasEventsOn(int day, Continuation<? super Boolean> continuation);

	Object getBirthdaysOn(Calendar calendar, Continuation<? super List<Birthday>> continuation);

	Object getEventsOn(Calendar calendar, Continuation<? super List<? extends CalendarEvent>> continuation);

	Single<Optional<YunoLunar>> getLunarDate(Calendar calendar);

	/** What the almanac texts are built with: the app's context and locale. */
	default lunar.LunarSettings getLunarSettings() {
		return new lunar.LunarSettings(getContext(), getLocale());
	}

	Object getMoonPhaseIconifyText(Calendar calendar, Continuation<? super String> continuation);

	Single<CalendarCellItem> getEventForDay(int year, Calendar calendar);

	Object getHolidayNames(int i, int i1, int i2, Continuation<? super List<String>> continuation);

	int getDayIndex(int year, int month, int day);

	Single<List<SolarTerm>> getSolarTerms2(int year);

	Object getCalendarEvents(int i, int i1, Continuation<? super DataResult<? extends List<? extends CalendarCellItem>>> continuation);

	Object getNotesForUser(String userId, Continuation<? super List<? extends CalendarNotes2>> continuation);

    Object getCalendarNotes(Calendar date, Continuation<? super CalendarNotes2> continuation);

	Object insertCalendarNotes(Calendar date, Continuation<? super Long> continuation);

	Object getCalendarNotesForYear(int year, Continuation<? super List<? extends CalendarNotes2>> continuation);


	Object getHolidays(int year, Continuation<? super List<? extends CalendarEvent>> continuation);

	Object getStoredString(String key, Continuation<? super String> continuation);

	Object getRemoteString(String key, Continuation<? super String> continuation);


	Object saveBirthday(Calendar date, String birthdayNote, Calendar birthdayDate, String notifyInterval,
			Continuation<? super Long> continuation) throws AddEditBirthdayException;

	Object addBirthday(Calendar date, String notifyInterval, Continuation<? super Long> continuation) throws AddEditBirthdayException;

	Object insertBirthday(Birthday birthday, Continuation<? super Long> continuation);

	Object insertCalendarNote(Calendar date, String notes, boolean shouldSync2Cloud, Continuation<? super Long> continuation);

	/** The application context. getAppContext and getApplicationContext return the same. */
	Context getContext();

	Context getAppContext();

	Context getApplicationContext();

	/** The context the install record and the user's birth date are kept in. */
	Context getInstallationRecordData();

	Context getBirthDateString();

	/** The app's key-value settings (AppPrefs' file). */
	SharedPreferences getPreferences();

	/** The language code the user prefers for texts, e.g. "es". */
	String getLanguage();

	/** Whether the remove-ads purchase is owned; isPremiumUser also counts a premium account. */
	boolean isPremium();

	void setPremium(boolean premium);

	void setPremiumUser(boolean premiumUser);

	/**
	 * Stores a day's notes with its reminder flag and queues the day for the cloud. Blank notes
	 * delete the day. Returns the time of the change.
	 */
	Object saveCalendarNotes(Calendar calendar, String notes, boolean reminderEnabled, Continuation<? super Long> continuation);

	Object updateCalendarNotes(Calendar calendar, String notes, boolean reminderEnabled, Continuation<? super Unit> continuation);

	/** Deletes a day's notes and queues the deletion for the cloud. Returns the time of the change. */
	Object deleteCalendarNote(Calendar calendar, Continuation<? super Long> continuation);

	/** Uploads the queued notes and birthdays, then merges in the account's notes and birthdays. */
	Object syncNotesFromServer(Continuation<? super Unit> continuation);

	/** Records now as the last sync. */
	void setLastSyncTime();

	boolean isReminderSupported();

	/** The years the notes screen has a page for, e.g. "2025,2026" (see getCalendarConfig). */
	String getNoteYears();

	/** The years the app carries calendar data for, comma-separated, e.g. "2025,2026". */
	String getCalendarConfig();

	/** Whether the account settings still wait to be backed up (see setSyncEnabled). */
	boolean isBirthdayReminderOn();

	void setLastReferralTime(long time);

	/** Signs out locally: forgets the profile, the token and the sync times. */
	void clearData();

	/** Backs the birthdays up as CSV into the folder; returns the file's path. */
	Object fetchToken(String folderPath, Continuation<? super String> continuation);

	/** Backs the notes up as CSV into the folder; returns the file's path. */
	Object getStringValue(String folderPath, Continuation<? super String> continuation);

	/** Restores notes from a CSV backup, merging them into the stored ones. */
	Object clearRecentSearch(String filePath, Continuation<? super Unit> continuation);

	/**
	 * Static helpers that supply default arguments for the two methods below. Bit 0 of the mask i
	 * set means the caller left out the first argument. The trailing obj is not read.
	 */
	final class DefaultImpls {
		public static Object waitForNetwork(DataManager dataManager, long j, Continuation continuation, int i, Object obj) throws IOException, AuthorisationException, MyApiException {
			if ((i & 1) != 0) {
				// An omitted timeout becomes 10000.
				j = 10000;
			}
			return dataManager.waitForNetwork(j, continuation);
		}

		public static Object getFeaturedDiscoveries(DataManager dataManager, boolean z, Continuation continuation, int i, Object obj) {
			if ((i & 1) != 0) {
				// An omitted forceRefresh becomes false, so the call may be served without a
				// forced refresh.
				z = false;
			}
			return dataManager.getFeaturedDiscoveries(z, continuation);
		}
	}
}
