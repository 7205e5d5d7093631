/*
 * Implements the app's data layer over a Room DAO for notes, birthdays and their upload queues,
 * AppPrefs and the default shared preferences for settings and the session, an ApiService for
 * account, sync and discovery calls, and a CalendarRepository for year data. The DAO and
 * repository interfaces are delegated whole, so their methods are called here directly. Note and
 * birthday edits write to Room and to the upload queues; syncNotesFromServer drains the queues to
 * the server, merges the server's changes and saves the sync times. Suspend calls that can fail
 * wrap their outcome in DataResult through ok and failed.
 */
package datamanager

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.velrobex.yunocalendar.job.CheckAndUploadAccountSettingsWorker
import app.calendar.CalendarDataCache
import app.calendar.CalendarDataSources
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData
import com.velrobex.yunocalendar.revamp.data.remote.RemoteDataSource
import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.net.ConnectivityManager
import app.birthday.Holiday
import app.calendar.CalendarDataTask
import app.calendar.repository.CalendarRepository
import app.calendar.repository.CalendarRepositoryImpl
import app.data.notes.CalendarNotesHelper
import app.model.CalendarCellItem
import app.prefs.AppPrefs
import app.prefs.PreferenceHelper
import app.roomdb.BirthdayNoteDao
import app.roomdb.RoomDbHelperImpl
import com.google.gson.Gson
import app.settings2.HomeScreenPrefs
import app.settings2.CalendarPrefs
import androidx.preference.PreferenceManager
import com.google.gson.JsonObject
import com.velrobex.almanac.base.model.yunolunar.YunoLunar
import com.velrobex.calendardatamodel.model.CalMonth
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache
import com.velrobex.calendardatamodel.model.birthday.BirthdayCacheKt
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear
import com.velrobex.colombiacalendar.R
import com.velrobex.remoteconfig.RemoteConfigManager
import com.velrobex.yunocalendar.eventbus.LoadCalendarCell
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenCalendarDataLabelEvent
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.model.Exhibition
import com.velrobex.yunocalendar.revamp.data.model.MoreInfoResult
import com.velrobex.yunocalendar.revamp.data.model.Optional
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm
import com.velrobex.yunocalendar.revamp.data.remote.ApiService
import com.velrobex.yunocalendar.revamp.data.remote.ApiServiceImpl
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import com.velrobex.yunocalendar.revamp.data.remote.model.Referral
import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.account.DeleteAccountRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.SendVerificationEmailRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.VerifyEmailPinRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.EmailPasswordLoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.ThirdPartyLoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.logout.LogoutRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBirthdayApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.UserAccountNote
import com.velrobex.yunocalendar.revamp.data.remote.model.note.NoteRequestAndResponseKt
import com.velrobex.yunocalendar.revamp.data.remote.model.password.RequestResetPasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.password.ResetPasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.password.UpdatePasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.register.RegisterRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.StoreAccountSettingsRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.UpdateUserProfileRequest
import com.velrobex.yunocalendar.revamp.exception.AddEditBirthdayException
import events.CalendarEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import settings.SettingsHelper
import util.DateFormats

/**
 * The app's one DataManager. Notes and birthdays live in Room (through [birthdayNoteDao]), settings
 * and the session in AppPrefs, account data behind [apiService], calendar data in
 * [calendarRepository]. Changed notes and birthdays are queued in the upload caches until the next
 * sync.
 *
 * Built with `DataManagerImpl(context)` (the app's parts) or
 * `DataManagerImpl(context, database, apiService, calendarRepository)`.
 */
class DataManagerImpl private constructor(
    @JvmField val context: Context,
    @JvmField val birthdayNoteDao: BirthdayNoteDao,
    @JvmField val apiService: ApiService,
    @JvmField val calendarRepository: CalendarRepository
) : DataManager, AppDataManager, BirthdayNoteDao by birthdayNoteDao,
    CalendarRepository by calendarRepository {

    /**
     * The application context is kept whenever the given context has one, so a long-lived manager
     * holds no screen; the DAO is built over the given database with that same context.
     */
    constructor(
        context: Context,
        database: AppRoomDatabase,
        apiService: ApiService,
        calendarRepository: CalendarRepository
    ) : this(context.applicationContext ?: context, RoomDbHelperImpl(context.applicationContext ?: context, database),
        apiService, calendarRepository)

    /**
     * The app's wiring: the database file, the API client with this installation's token, and
     * the calendar data files.
     */
    constructor(context: Context) : this(
        context, AppRoomDatabase.build(context),
        ApiServiceImpl(context, ApiHeader(storedToken(context)),
            ApiRequestBody(ApiRequestBody.RequiredRequestBody(installationUuid(context), storedToken(context)))),
        CalendarRepositoryImpl(context, Gson())
    )

    /**
     * One Gson instance reads and writes the profile, settings and airport JSON kept in AppPrefs.
     */
    private val gson = Gson()

    /** The application context, as the calendar-data downloader reads it. */
    @JvmField val applicationContext: Context = context

    /** Downloads of calendar data files from the backend. */
    @JvmField val remoteDataSource = RemoteDataSource(context, apiService)

    /** Long-weekend data already read, by data version. */
    val longWeekendLocalisedDataCache = HashMap<String, LongWeekendLocalisedData>()

    init {
        // Bundled data (the default version) is read from assets; a downloaded newer version from
        // files/calendar_data.
        val installed = PreferenceHelper.getPreference(context, "DOWNLOADED_CALENDAR_DATA_VERSION_KEY")
        // Worked cases: with no downloaded version saved, installed is empty and useCache is true;
        // with a saved version other than the default and a files/calendar_data folder present,
        // all three tests fail and it is false.
        CalendarDataSources.useCache = installed.isEmpty() ||
            installed == context.getString(R.string.calendar_data_version_default) ||
            !File(context.filesDir, "calendar_data").isDirectory
    }

    /** The session's API token; empty when signed out. */
    fun getAuthToken(refresh: Boolean): String = storedToken(context)

    /**
     * deleteRecursively walks the tree bottom-up and keeps going past entries it cannot delete,
     * returning false instead of throwing; that result is dropped here.
     */
    fun deleteRecursive(file: File) {
        file.deleteRecursively()
    }

    /**
     * Installs the calendar data version remote config names (saved by
     * StringUtils.fetchDataVersion): downloads its zip from the backend, swaps it in for the
     * current data and drops the cached years so they are read again.
     */
    override fun checkCalendarDataVersion() {
        // The version saved from remote config; empty means no check has saved one yet, and
        // nothing is downloaded.
        val version = PreferenceHelper.getPreference(context, "CLOUD_CALENDAR_DATA_VERSION_KEY")
        if (version.isEmpty()) return
        // run() is called directly, so the download step runs on the caller's thread, and the
        // steps below wait for it to return.
        CalendarDataDownloader(this, version, 0).run()
        // The order matters: clearing after the swap makes the next read load the new files, and
        // notifyDataChanged then asks the screens to reload.
        clearCache()
        notifyDataChanged()
    }

    /** Hands the session's token to the API client (empty when signed out). */
    private fun useToken(token: String) {
        // The header and the request body each carry the token, so both are updated together to
        // keep requests consistent.
        apiService.apiHeader.setApiToken(token)
        apiService.requestBody.requiredRequestBody.token = token
    }

    // ---- context, settings, session ----

    override fun getContext(): Context = context

    /**
     * Like the other context getters, returns the stored context, which both constructors set to
     * the application context when the given one has one.
     */
    override fun getAppContext(): Context = context

    override fun getApplicationContext(): Context = context

    override fun getInstallationRecordData(): Context = context

    override fun getBirthDateString(): Context = context

    override fun getPreferences(): SharedPreferences = AppPrefs.get(context)

    /**
     * A saved empty language counts as unset: with no preferredLanguageKey the device's language,
     * such as es, is used.
     */
    override fun getLanguage(): String =
        AppPrefs.getString(context, "preferredLanguageKey")?.takeIf { it.isNotEmpty() } ?: Locale.getDefault().language

    /**
     * Combines the chosen language with the device country, e.g. language es and country CO give
     * the locale es_CO.
     */
    override fun getLocale(): Locale = Locale(getLanguage(), getCountryCode())

    // the year data's labels (regions, festivals, long weekends) are keyed by language
    override fun getLocaleName(): String = getLanguage()

    override fun getLocaleCode(): String = getLanguage()

    /**
     * Falls back to CO when the device locale carries no country.
     */
    override fun getCountryCode(): String = Locale.getDefault().country.ifEmpty { "CO" }

    override suspend fun getStoredString(key: String): String? = AppPrefs.getString(context, key)

    /**
     * The lookup runs on the IO dispatcher, so a blocking fetch does not hold the caller's thread.
     */
    override suspend fun getRemoteString(key: String): String =
        withContext(Dispatchers.IO) { RemoteConfigManager.fetchValue(key) }

    /**
     * The first-run flag defaults to true, so a fresh install counts as a first run until
     * setFlag(false) writes it.
     */
    override fun isFirstRun(): Boolean = AppPrefs.getBoolean(context, KEY_FIRST_RUN, true)

    override fun hasCompletedOnboarding(): Boolean = !isFirstRun()

    override fun hasSeenTutorial(): Boolean = !isFirstRun()

    override fun isPremium(): Boolean = AppPrefs.getBoolean(context, KEY_PREMIUM, false)

    /**
     * Writes only the local flag; isPremiumUser also consults the saved profile.
     */
    override fun setPremium(premium: Boolean) = AppPrefs.putBoolean(context, KEY_PREMIUM, premium)

    override fun setPremiumUser(premiumUser: Boolean) = setPremium(premiumUser)

    /**
     * Premium comes from either the local flag or the saved profile's flag; a missing profile
     * counts as not premium.
     */
    override fun isPremiumUser(): Boolean = isPremium() || getUserProfile()?.isPremium == true

    /**
     * Ad removal follows premium status directly; no separate purchase lookup happens here.
     */
    override fun isAdsRemoved(): Boolean = isPremiumUser()

    /**
     * Writes the flag that isFirstRun, hasCompletedOnboarding and hasSeenTutorial all read.
     */
    override fun setFlag(flag: Boolean) = AppPrefs.putBoolean(context, KEY_FIRST_RUN, flag)

    override fun setDarkMode(isDarkMode: Boolean) = AppPrefs.putBoolean(context, "darkMode", isDarkMode)

    /**
     * An empty key brings back the device language, since getLanguage treats an empty value as
     * unset.
     */
    override fun setLanguage(key: String) = AppPrefs.putString(context, "preferredLanguageKey", key)

    override fun setPreference(settingKey: SettingsHelper.SettingKey, flag: Boolean) =
        AppPrefs.putBoolean(context, settingKey.key, flag)

    /**
     * Stored as epoch milliseconds under the referral-prompt key.
     */
    override fun setLastReferralTime(time: Long) = AppPrefs.putLong(context, "LAST_SHOWN_REFERRAL_PROMPT", time)

    /**
     * A missing ConnectivityManager or no active network both give false.
     */
    override fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /** Waits up to timeout ms for a connection; IOException when none comes. */
    override suspend fun waitForNetwork(timeout: Long) {
        // Worked case: timeout 2000 checks about every 500 ms and throws once 2000 ms have passed;
        // with timeout 0 a connected device returns at once and an offline one throws on the first
        // check.
        val end = System.currentTimeMillis() + timeout
        while (!isConnected()) {
            if (System.currentTimeMillis() >= end) throw IOException("No network connection")
            // delay suspends rather than blocks, so a cancelled caller also ends the wait.
            delay(500)
        }
    }

    /**
     * The profile JSON is parsed on each call; null when none is saved, which the app treats as
     * signed out.
     */
    override fun getUserProfile(): UserProfile? =
        AppPrefs.getString(context, KEY_PROFILE)?.let { gson.fromJson(it, UserProfile::class.java) }

    override fun saveUserProfile(userProfile: UserProfile) =
        AppPrefs.putString(context, KEY_PROFILE, gson.toJson(userProfile))

    /**
     * Signed in means a saved profile; the token itself is not checked.
     */
    override fun isUserLoggedIn(): Boolean = getUserProfile() != null

    override fun getUserEmail(): String? = getUserProfile()?.email

    /**
     * The !! throws when no profile is saved, and since the callable runs on subscription, that
     * error reaches the subscriber through the Single.
     */
    override fun getReferral(): Single<Referral> = Single.fromCallable { getUserProfile()!!.referral }

    override fun clearData() {
        // Emptying the client's token first means no later request carries the old session.
        useToken("")
        listOf(KEY_PROFILE, KEY_API_TOKEN, KEY_LAST_NOTE_SYNC, KEY_LAST_BIRTHDAY_SYNC, KEY_BACKUP_SETTINGS)
            .forEach { AppPrefs.remove(context, it) }
    }

    /** Ends the session here at once, and on the server when it answers. */
    override fun logout() {
        // The request still carries the session's token; this device forgets it once it is sent.
        val token = apiService.apiHeader.token
        // The server call runs in GlobalScope, outliving any screen, and runCatching swallows its
        // failure.
        GlobalScope.launch(Dispatchers.IO) {
            runCatching { apiService.logout(LogoutRequest(1)) }
            // The client's token is cleared only if no new session set another one while the
            // request ran.
            if (apiService.apiHeader.token == token) useToken("")
        }
        // The saved session is dropped right away, without waiting for the server's answer.
        listOf(KEY_PROFILE, KEY_API_TOKEN, KEY_LAST_NOTE_SYNC, KEY_LAST_BIRTHDAY_SYNC, KEY_BACKUP_SETTINGS)
            .forEach { AppPrefs.remove(context, it) }
    }

    // ---- account ----

    override suspend fun loginWithEmail(email: String, password: String): DataResult<LoginApiResponse> = try {
        val response = apiService.loginWithEmail(
            EmailPasswordLoginRequest(email, password, "EMAIL_PASSWORD", "android", getLanguage()))
        // The session is kept before success is returned; if postLoginCoroutine throws, the whole
        // call becomes a failed result.
        postLoginCoroutine(response, true)
        ok(response)
    } catch (e: Exception) {
        failed(e)
    }

    /** Registers the account, then signs in with it. */
    override suspend fun registerUser(email: String, password: String): DataResult<LoginApiResponse> = try {
        // The Rx register call is blocked on the IO dispatcher, turning it into a suspend step.
        val response = withContext(Dispatchers.IO) {
            // The account name is the part of the email before '@'; with no '@' in it,
            // substringBefore returns the whole email.
            apiService.register(RegisterRequest(email.substringBefore('@'), email, password, "android")).blockingGet()
        }
        // A response flagged as an error is thrown, so it lands in the catch and comes back as a
        // failed result.
        if (response.hasError()) throw IOException(response.message)
        // Signs in with the same credentials; that call's own result, success or failure, is what
        // is returned.
        loginWithEmail(email, password)
    } catch (e: Exception) {
        failed(e)
    }

    /** Downloads the profile and keeps it (UserProfileCallback). */
    override suspend fun fetchUserProfile(): GetUserProfileApiResponse =
        apiService.fetchUserProfile(GetUserProfileRequest()).also { UserProfileCallback(this, 0).accept(it) }

    override fun getUserProfileResponse(): Single<GetUserProfileApiResponse> =
        apiService.observeUserProfile(GetUserProfileRequest())

    override fun updateUserProfile(updateUserProfile: UpdateUserProfile): Single<ApiResponse<*>> =
        apiService.updateUserProfile(UpdateUserProfileRequest(updateUserProfile))

    /** Changes the password: (current password, new password). */
    override fun createAccount(name: String, email: String): Single<ApiResponse<*>> =
        apiService.updatePassword(UpdatePasswordRequest(name, email))

    override fun changePassword(oldPassword: String, newPassword: String): Single<ApiResponse<*>> =
        apiService.updatePassword(UpdatePasswordRequest(oldPassword, newPassword))

    /** Resets the password: (reset id, reset token, new password). */
    override fun submitFeedback(feedback: String, feedbackName: String, feedbackEmail: String): Single<ApiResponse<*>> =
        apiService.resetPassword(ResetPasswordRequest(feedback, feedbackName, feedbackEmail))

    /**
     * The one-argument form of the reset request; the override below also passes a null middle
     * field and the extensible flag.
     */
    fun sendPasswordResetEmail(email: String): Single<ApiResponse<*>> =
        apiService.requestResetPassword(RequestResetPasswordRequest(email))

    override fun sendPasswordResetEmail(email: String, extensible: Boolean): Single<ApiResponse<*>> =
        apiService.requestResetPassword(RequestResetPasswordRequest(email, null, extensible))

    /** Logs in with the Google account's id token; PostLoginCoroutine keeps the session. */
    override suspend fun loginWithThirdParty(email: String, idToken: String): DataResult<LoginApiResponse> = try {
        val response = apiService.loginWithThirdParty(
            ThirdPartyLoginRequest(email, "GOOGLE_SIGN_IN", "android", idToken, getLanguage()))
        // The email login passes true here and this login false, so postLoginCoroutine can tell
        // the two apart.
        postLoginCoroutine(response, false)
        ok(response)
    } catch (e: Exception) {
        failed(e)
    }

    override fun register(name: String, email: String, password: String, birthday: Date?): Single<ApiResponse<*>> =
        apiService.register(RegisterRequest(name, email, password, birthday, "android"))

    override fun verifyEmailPin(email: String, pin: String): Single<ApiResponse<*>> =
        apiService.verifyEmailPin(VerifyEmailPinRequest(email, pin))

    override fun sendVerificationEmail(email: String): Single<ApiResponse<*>> =
        apiService.sendVerificationEmail(SendVerificationEmailRequest(email))

    override fun deleteAccount(password: String): Single<ApiResponse<*>> =
        apiService.deleteAccount(DeleteAccountRequest(password))

    /**
     * doOnSuccess hands the response to UserProfileCallback before the subscriber receives it.
     */
    override fun applyReferralCode(referralCode: String): Single<ApplyReferralCodeApiResponse> =
        apiService.applyReferralCode(ApplyReferralCodeRequest(referralCode)).doOnSuccess(UserProfileCallback(this, 1))

    override fun fetchAccountSettings(): Single<GetAccountSettingsApiResponse> =
        apiService.observeAccountSettings(GetAccountSettingsRequest())

    /**
     * Unwraps the response's data; a null data fails the Single, since an RxJava map may not
     * return null.
     */
    override fun getAccountSettings(): Single<AccountSettings> =
        fetchAccountSettings().map { it.data }

    override fun updateAccountSettings(accountSettings: AccountSettings): Single<ApiResponse<*>> =
        apiService.storeAccountSettings(StoreAccountSettingsRequest(accountSettings))

    /**
     * Suspending counterpart of updateAccountSettings, sending the same request type.
     */
    override suspend fun saveAccountSettingsRemote(accountSettings: AccountSettings): ApiResponse<*> =
        apiService.saveAccountSettings(StoreAccountSettingsRequest(accountSettings))

    /** The account settings that are this device's switches, by their names in AccountSettings. */
    private val accountSettingSwitches = mapOf(
        "enableCalendarHorseRaceIcon" to R.string.key_pref_calendar_show_horse_racing_icon,
        "enableCalendarJawaDateLabel" to R.string.key_pref_calendar_show_jawa_dates,
        "enableCalendarSchoolHolidayHighlight" to R.string.key_pref_calendar_highlight_school_holidays,
        "enableCalendarMoonPhaseIcon" to R.string.key_pref_calendar_show_moon_phase,
        "enableCalendarHijriDateLabel" to R.string.key_pref_calendar_show_islamic_hijri_dates,
        "enableCalendarChineseDateLabel" to R.string.key_pref_calendar_show_chinese_lunar_dates,
        "enableHindiDateLabel" to R.string.key_pref_calendar_show_hindi_dates,
        "enableKoreanDateLabel" to R.string.key_pref_calendar_show_korean_lunar_dates,
        "enableNoteIcon" to R.string.key_pref_calendar_show_note_icon,
        "enableCalendarFestivalImage" to R.string.key_pref_calendar_show_festival_image,
        "enableBirthdayIcon" to R.string.key_pref_calendar_show_birthday_icon,
        "showFestivalsView" to R.string.key_pref_home_screen_show_upcoming_festivals,
        "showHomeExhibitionView" to R.string.key_pref_home_screen_show_featured_exhibition,
        "showNotesView" to R.string.key_pref_home_screen_show_upcoming_notes,
        "showPersonalEventsView" to R.string.key_pref_home_screen_show_upcoming_personal_events,
        "showBirthdayView" to R.string.key_pref_home_screen_show_upcoming_birthdays,
        "showTongShengButtons" to R.string.key_pref_calendar_show_tongsheng_in_calendar_cell_dialog)

    /** The settings kept on this device: as last saved, with the switches as they are set now. */
    fun loadDeviceAccountSettings(): AccountSettings {
        // Starts from the last saved settings JSON, or an empty object, so fields with no switch
        // on this device keep their saved values.
        val settings = AppPrefs.getString(context, KEY_SETTINGS)?.let { gson.fromJson(it, JsonObject::class.java) } ?: JsonObject()
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // Only switches the user has set override the saved values; the true default is never
        // used, because contains was checked first.
        accountSettingSwitches.forEach { (name, key) ->
            if (prefs.contains(context.getString(key))) settings.addProperty(name, prefs.getBoolean(context.getString(key), true))
        }
        // The personal-events icon is kept apart from the preference screens (CalendarPrefs).
        settings.addProperty("enablePersonalEventIcon", AppPrefs.getBoolean(context, "SHOW_CALENDAR_CELL_EVENT_ICON_DATA_KEY", true))
        return gson.fromJson(settings, AccountSettings::class.java)
    }

    /** Sets this device's switches as the settings say; the cached switch values are read again. */
    private fun applyAccountSettings(accountSettings: AccountSettings) {
        // Going through a JSON tree lets the names in accountSettingSwitches address the settings
        // fields by name.
        val values = gson.toJsonTree(accountSettings).asJsonObject
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        // Gson leaves null fields out of the tree by default, so a null setting leaves its switch
        // as it is on the device.
        accountSettingSwitches.forEach { (name, key) ->
            values.get(name)?.let { editor.putBoolean(context.getString(key), it.asBoolean) }
        }
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // the re-reads below see the new values.
        editor.apply()
        values.get("enablePersonalEventIcon")?.let { CalendarPrefs.setEventIconShown(context, it.asBoolean) }
        // Emptying the cached values after the edit makes CalendarPrefs and HomeScreenPrefs read
        // the switches again.
        CalendarPrefs.noteIconSetting = ""
        CalendarPrefs.birthdayIconSetting = ""
        CalendarPrefs.eventIconSetting = ""
        CalendarPrefs.festivalImageSetting = ""
        CalendarPrefs.moonPhaseSetting = ""
        CalendarPrefs.holidayHighlightSetting = ""
        HomeScreenPrefs.upcomingNotesValue = ""
        HomeScreenPrefs.upcomingPersonalEventsValue = ""
        HomeScreenPrefs.upcomingFestivalsValue = ""
        HomeScreenPrefs.upcomingBirthdaysValue = ""
    }

    override suspend fun loadAccountSettings(): AccountSettings = deviceAccountSettingsCoroutine()

    /**
     * Runs on subscription, in this order: save the JSON, push the switches onto this device, mark
     * a backup as pending, then queue the upload job.
     */
    override fun saveAccountSettings(accountSettings: AccountSettings): Completable = Completable.fromAction {
        AppPrefs.putString(context, KEY_SETTINGS, gson.toJson(accountSettings))
        applyAccountSettings(accountSettings)
        // The pending mark is set before the job is enqueued; with REPLACE, repeated saves leave a
        // single queued upload job, the newest.
        setSyncEnabled(true)
        // The backup job uploads them while they wait (CheckAndUploadAccountSettingsWorker).
        WorkManager.getInstance(context).enqueueUniqueWork("CheckAndUploadAccountSettingsWorker",
            ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.from(CheckAndUploadAccountSettingsWorker::class.java))
    }

    /** Marks the account settings as waiting for a backup (true) or backed up (false). */
    override fun setSyncEnabled(b: Boolean) = AppPrefs.putBoolean(context, KEY_BACKUP_SETTINGS, b)

    override fun isBirthdayReminderOn(): Boolean = AppPrefs.getBoolean(context, KEY_BACKUP_SETTINGS, false)

    // ---- notes ----

    private fun dayKey(calendar: Calendar): String = DateFormats.format(calendar, "yyyyMMdd")

    /**
     * A null text becomes empty, and the day is parsed back from the yyyyMMdd id, four year digits
     * then month then day.
     */
    private fun toNotes2(room: CalendarNotesRoom): CalendarNotes2 =
        CalendarNotes2(room.id, room.notes ?: "", room.reminderEnabled,
            DateFormats.parseCalendar(room.id, "yyyyMMdd"), isReminderSupported())

    override fun isReminderSupported(): Boolean = true

    /** The assets' year folders (named by the year's last two digits); this year without them. */
    override fun getCalendarConfig(): String =
        context.assets.list("").orEmpty().filter { it.length == 2 && it.all(Char::isDigit) }.sorted()
            .joinToString(",") { "20$it" }.ifEmpty { Calendar.getInstance().get(Calendar.YEAR).toString() }

    override fun getNoteYears(): String = getCalendarConfig()

    override suspend fun getCalendarNotes(date: Calendar): CalendarNotes2 = toNotes2(getNoteForDate(date))

    /**
     * getNotesById is given the year; the rows are converted and returned in CalendarNotes2's
     * natural order.
     */
    override suspend fun getCalendarNotesForYear(year: Int): List<CalendarNotes2> =
        getNotesById(year).map { toNotes2(it) }.sorted()

    override suspend fun getNotesForUser(userId: String): List<CalendarNotes2> =
        getAllNotes().map { toNotes2(it) }.sorted()

    /** Queues the day's text (empty for a deleted day) for the next upload. */
    private suspend fun queueNoteUpload(calendar: Calendar, notes: String?) =
        insertNotesUploadCache(listOf(CalendarNotesUploadCacheRoom(calendar, notes ?: "")))

    /**
     * The day is written through the DAO before its text is queued, so a failing queue write
     * leaves the note saved but not queued.
     */
    override suspend fun saveCalendarNotes(calendar: Calendar, notes: String, reminderEnabled: Boolean): Long {
        updateNoteSyncState(calendar, notes, reminderEnabled)
        queueNoteUpload(calendar, notes)
        // The return value is the time of the save, not a row id.
        return System.currentTimeMillis()
    }

    /**
     * Keeps the day's current reminder flag, read before the write.
     */
    override suspend fun insertCalendarNote(date: Calendar, notes: String, shouldSync2Cloud: Boolean): Long {
        updateNoteSyncState(date, notes, getNoteForDate(date).reminderEnabled)
        // With shouldSync2Cloud false the change stays on this device and is not part of the next
        // upload.
        if (shouldSync2Cloud) queueNoteUpload(date, notes)
        return System.currentTimeMillis()
    }

    /**
     * Changes only the stored note; nothing is queued, so the next sync does not upload this
     * change.
     */
    override suspend fun updateCalendarNotes(calendar: Calendar, notes: String, reminderEnabled: Boolean) =
        updateNoteSyncState(calendar, notes, reminderEnabled)

    /** Changes the day's reminder flag (the third argument), keeping its notes. */
    override suspend fun updateCalendarNote(calendar: Calendar, notes: String, shouldSyncToCloud: Boolean) =
        updateNoteSyncState(calendar, notes, shouldSyncToCloud)

    /**
     * A deletion is queued as an empty text; on download, a blank note is likewise taken as a
     * cleared day.
     */
    override suspend fun deleteCalendarNote(calendar: Calendar): Long {
        deleteNotesForDate(calendar)
        queueNoteUpload(calendar, "")
        return System.currentTimeMillis()
    }

    override suspend fun deleteByKey(key: String) {
        // When parseCalendar gives null the key is ignored and nothing is deleted.
        DateFormats.parseCalendar(key, "yyyyMMdd")?.let { deleteCalendarNote(it) }
    }

    /** Copies the day's note from the legacy store into Room; returns how many were copied. */
    override suspend fun insertCalendarNotes(date: Calendar): Long {
        // The legacy read runs on the IO dispatcher; when the day has no legacy note, 0 is
        // returned without writing.
        val legacy = withContext(Dispatchers.IO) { CalendarNotesHelper.getNotesForDate(date) } ?: return 0
        // Only the text is copied; the new row keeps CalendarNotesRoom's default reminder flag,
        // and nothing is queued for upload.
        updateNotes(listOf(CalendarNotesRoom().apply { id = dayKey(date); notes = legacy.notes }))
        return 1
    }

    override fun saveNotesByKey(key: String): Completable = Completable.fromAction {
        DateFormats.parseCalendar(key, "yyyyMMdd")?.let {
            // runBlocking bridges the suspend copy into the Completable's action, blocking its
            // thread until the copy ends.
            kotlinx.coroutines.runBlocking { insertCalendarNotes(it) }
        }
    }

    /**
     * isFirstSync and isDataDownloaded treat a stored 0 as never synced.
     */
    override fun getLastSyncTime(): Long = AppPrefs.getLong(context, KEY_LAST_NOTE_SYNC)

    override fun setLastSyncTime(lastSync: Long) = AppPrefs.putLong(context, KEY_LAST_NOTE_SYNC, lastSync)

    override fun setLastSyncTime() = setLastSyncTime(System.currentTimeMillis())

    override fun isFirstSync(): Boolean = getLastSyncTime() == 0L

    /**
     * Uploads the queued notes and birthdays, then merges the account's notes and birthdays changed
     * since the last sync into the stores, and records the sync times. Needs a signed-in user.
     */
    override suspend fun syncNotesFromServer() {
        // A signed-out user skips the whole sync, the upload included.
        if (!isUserLoggedIn()) return
        // Taken before the upload and sent with the download request.
        val now = System.currentTimeMillis()
        // Uploads first, waiting up to 10 s for a network; an IOException from that wait ends the
        // sync before anything is downloaded or recorded.
        uploadCalendarNotesUploadCacheAndBirthdayCacheToCloud(this, 10000)
        // The notes and the birthdays changed since their own last syncs.
        val response = apiService.getAccountNoteAndBirthday(getLastSyncTime(),
            AppPrefs.getLong(context, KEY_LAST_BIRTHDAY_SYNC), getLanguage(), now)
        // A response with no data leaves the stores and both sync times unchanged.
        response.data?.let { data ->
            // A day cleared on another install comes back blank: insertNotes/insertBirthdays delete it.
            val (clearedNotes, notes) = data.userAccountNoteList.map { NoteRequestAndResponseKt.toCalendarNotesRoom(it) }
                .partition { it.notes.isNullOrBlank() }
            insertNotes(clearedNotes)
            updateNotes(notes)
            val (clearedBirthdays, birthdays) = data.birthdayList.partition { it.content.isNullOrBlank() }
            insertBirthdays(clearedBirthdays)
            updateBirthdays(birthdays)
            // The sync times are the server's own marks rather than the local clock, so the next
            // request asks from where the server left off.
            setLastSyncTime(data.lastNoteSync)
            AppPrefs.putLong(context, KEY_LAST_BIRTHDAY_SYNC, data.lastBirthdaySync)
            // Only a download that holds birthdays changes the data version.
            if (data.birthdayList.isNotEmpty()) bumpDataVersion()
        }
    }

    // ---- birthdays ----

    override fun getDataVersion(): Long = AppPrefs.getLong(context, KEY_DATA_VERSION)

    /**
     * The version is the current time in milliseconds, so each bump gives a new value, normally
     * larger than the last.
     */
    private fun bumpDataVersion(): Long {
        val version = System.currentTimeMillis()
        AppPrefs.putLong(context, KEY_DATA_VERSION, version)
        return version
    }

    /**
     * Splits the §-joined names, trims each and drops empty ones; e.g. "A § B §" gives [A, B].
     */
    private fun names(birthday: Birthday): MutableList<String> =
        birthday.content.split("§").map { it.trim() }.filter { it.isNotEmpty() }.toMutableList()

    /** Writes a date's names and queues them for the next upload. */
    private suspend fun writeBirthdayNames(date: Calendar, names: List<String>) {
        // The date's stored entry is written first, then its full name list is queued, so the
        // upload carries the whole date rather than a single change.
        BirthdaySaveWithNamesSuspend(this, date, names).save()
        insertBirthdayCache(listOf(BirthdayCache(date, names)))
    }

    /** Adds a name on a date; AddEditBirthdayException when the date already holds it. */
    override suspend fun addBirthday(date: Calendar, notifyInterval: String): Long {
        // The trimmed notifyInterval is the value compared and added.
        val name = notifyInterval.trim()
        val names = names(getBirthdayForDate(date))
        // Duplicates are found regardless of letter case: adding a where A is stored throws.
        if (names.any { it.equals(name, true) }) throw AddEditBirthdayException("$name already on ${dayKey(date)}")
        writeBirthdayNames(date, names + name)
        return bumpDataVersion()
    }

    /**
     * Edits one birthday: (old date, old name, new date, new name). The old entry goes; the new
     * one is added unless blank, so a blank new name deletes.
     */
    override suspend fun saveBirthday(date: Calendar, birthdayNote: String, birthdayDate: Calendar, notifyInterval: String): Long {
        val newName = notifyInterval.trim()
        // Days are compared through their yyyyMMdd keys, so times of day do not matter.
        val sameDay = dayKey(date) == dayKey(birthdayDate)
        val target = names(getBirthdayForDate(birthdayDate))
        // Re-saving the same name on the same day, even in another letter case, is allowed; any
        // other clash with a name already on the target day throws before anything is written.
        if (newName.isNotEmpty() && target.any { it.equals(newName, true) }
            && !(sameDay && newName.equals(birthdayNote.trim(), true))) {
            throw AddEditBirthdayException("$newName already on ${dayKey(birthdayDate)}")
        }
        val old = names(getBirthdayForDate(date))
        // remove matches exactly, case included: a birthdayNote of a leaves a stored A in place.
        old.remove(birthdayNote.trim())
        if (sameDay) {
            // On one day the edit is a single write: the old name out, the new one appended at the
            // end.
            if (newName.isNotEmpty()) old.add(newName)
            writeBirthdayNames(date, old)
        } else {
            // Across days the old day is written even when it is left empty, and the new day gets
            // the name only when it is not blank.
            writeBirthdayNames(date, old)
            if (newName.isNotEmpty()) writeBirthdayNames(birthdayDate, target + newName)
        }
        return bumpDataVersion()
    }

    override suspend fun insertBirthday(birthday: Birthday): Long {
        // Stored through updateBirthdays, then queued whole through its cache form.
        updateBirthdays(listOf(birthday))
        insertBirthdayCache(listOf(BirthdayCacheKt.toBirthdayCache(birthday)))
        return bumpDataVersion()
    }

    /** The birthdays falling on the calendar's month and day, any year. */
    override suspend fun getBirthdaysOn(calendar: Calendar): List<Birthday> =
        getBirthdaysByName(DateFormats.format(calendar, "MMdd"))

    /** (upcoming birthdays, list rows) for the birthdays whose names contain key. */
    override suspend fun getBirthdaysAndHolidays(key: String): Pair<List<Birthday>, List<Holiday>> {
        // result stays two empty lists unless BirthdayGroupingCollector passes a pair on to the
        // inner collector.
        var result: Pair<List<Birthday>, List<Holiday>> = Pair(emptyList(), emptyList())
        // The filter is a case-insensitive substring match on the joined names, e.g. key an
        // matches content Dan.
        BirthdayGroupingCollector(FlowCollector { result = it }).emit(getAllBirthdays().filter { it.content.contains(key, true) })
        return result
    }

    /** The birthday list, filtered by the subject's search text, again on each change of either. */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeBirthdays(subject: StateFlow<String>): Flow<Pair<List<Birthday>, List<Holiday>>> =
        subject.flatMapLatest { query ->
            flow {
                // flatMapLatest cancels the previous query's flow when new text arrives, so only
                // the latest search emits.
                UpcomingBirthdaysTransform(BirthdayNameFilterSuspend(this@DataManagerImpl).filter(query)).transform(this)
            }
        }

    /** Syncs the account's notes and birthdays; true once the check has run (a failure throws). */
    override suspend fun checkForUpdates(): Boolean {
        syncNotesFromServer()
        return true
    }

    /**
     * Throws UnsupportedOperationException on every call, before any Single is built.
     */
    override fun submitBirthday(fullName: String, email: String, notes: String, date: Date): Single<ApiResponse<*>> =
        unbacked("submitBirthday")

    // ---- backup and restore ----

    override suspend fun fetchToken(folderPath: String): String = withContext(Dispatchers.IO) { backupBirthdaysCoroutine(folderPath) }

    /**
     * Runs the notes backup on the IO dispatcher and returns the written file's path.
     */
    override suspend fun getStringValue(folderPath: String): String = withContext(Dispatchers.IO) { backupCalendarNotesCoroutine(folderPath) }

    /**
     * Restores notes from the CSV at filePath on the IO dispatcher.
     */
    override suspend fun clearRecentSearch(filePath: String) = withContext(Dispatchers.IO) { restoreCalendarNotesCoroutine(filePath) }

    /** Restores birthdays from a CSV backup, merging them into the stored ones. */
    override suspend fun unsubscribe(discardFromEmail: String) {
        // The data version is bumped once the restore returns; a restore that throws leaves it as
        // it was.
        withContext(Dispatchers.IO) { restoreBirthdaysCoroutine(discardFromEmail) }
        bumpDataVersion()
    }

    // ---- calendar data ----

    override fun getSolarTerms2(year: Int): Single<List<SolarTerm>> = getSolarTerms(year)

    /**
     * getCalYear is the repository's Rx call, blocked on the IO dispatcher.
     */
    override suspend fun getCalendarMonth(year: Int, month: Int): DataResult<CalMonth> = try {
        val calYear = withContext(Dispatchers.IO) { getCalYear(year).blockingGet() }
        // first throws when the year has no month with that number (1-12), and the catch turns
        // that into a failed result.
        ok(calYear.calMonths.first { it.month == month })
    } catch (e: Exception) {
        failed(e)
    }

    override suspend fun getHolidayNames(i: Int, i1: Int, i2: Int): List<String> {
        val festYear = withContext(Dispatchers.IO) { getFestYear(i).blockingGet() }
        val language = getLanguage()
        // Each matching festival day gives one title, in the user's language when labelled so,
        // else its first label; a day with no labels makes first throw.
        return festYear.festDays.filter { it.month == i1 && it.day == i2 }.map { day ->
            (day.festLabels.firstOrNull { it.localeName == language } ?: day.festLabels.first()).title
        }
    }

    /**
     * The repository is asked with false and the device country; locale picks the labelled data,
     * falling back to the first entry.
     */
    override fun getLongWeekend(year: Int, useCache: Boolean, locale: String): Single<LongWeekendYear> =
        getLongWeekendData(year, false, getCountryCode()).map { data ->
            (data.longWeekendData.firstOrNull { it.localeName == locale } ?: data.longWeekendData.first()).data
        }

    /**
     * The cast is unchecked: CalendarDataTask's result is taken as an Optional of YunoLunar.
     */
    override fun getLunarDate(calendar: Calendar): Single<Optional<YunoLunar>> =
        Single.fromCallable(CalendarDataTask(this, calendar)).map {
            @Suppress("UNCHECKED_CAST")
            it as Optional<YunoLunar>
        }

    /**
     * Zero-based day of the year from a 1-based month: month 1 day 1 gives 0, and month 2 day 1
     * gives 31.
     */
    override fun getDayIndex(year: Int, month: Int, day: Int): Int =
        Calendar.getInstance().apply { set(year, month - 1, day) }.get(Calendar.DAY_OF_YEAR) - 1

    /** The account's notes and birthdays have been downloaded once (a sync time is kept). */
    override fun isDataDownloaded(): Boolean = !isFirstSync()

    /**
     * Three values for the settings label: the installed version, the version remote config names,
     * and the time of the last version check, 0 when none was saved.
     */
    override fun getCalendarDataLabelEvent(): UpdateSettingsScreenCalendarDataLabelEvent =
        UpdateSettingsScreenCalendarDataLabelEvent(
            PreferenceHelper.getPreference(context, "DOWNLOADED_CALENDAR_DATA_VERSION_KEY").ifEmpty { context.getString(R.string.calendar_data_version_default) },
            // Until a check has saved one, the version known is remote config's default: the bundled one.
            PreferenceHelper.getPreference(context, "CLOUD_CALENDAR_DATA_VERSION_KEY").ifEmpty { context.getString(R.string.calendar_data_version_default) },
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).getLong("LAST_CHECK_CALENDAR_DATA_VERSION_KEY", 0))

    /** Tells the calendar screens to reload the current month. */
    override fun notifyDataChanged() {
        // The month is sent 1-based, while Calendar.MONTH counts from 0.
        val now = Calendar.getInstance()
        EventBus.getDefault().post(LoadCalendarCell(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, true))
    }

    /**
     * Only reposts the reload event; no cache is dropped.
     */
    override fun refreshData() = notifyDataChanged()

    /** Drops the calendar data kept in memory (years, long weekends), so that it is read again. */
    override fun clearCache() {
        // Both caches are dropped together, so year data and long weekends are read from the same
        // files next.
        CalendarDataCache.clearCache()
        longWeekendLocalisedDataCache.clear()
    }

    override fun formatDateRange(calendarPref: String, countryCode: String, startDate: Calendar, endDate: Calendar): String {
        val locale = Locale(getLanguage(), countryCode)
        val end = java.text.SimpleDateFormat("d MMM yyyy", locale).format(endDate.time)
        // The same day gives just the end date; within one year the start drops its year (d MMM -
        // d MMM yyyy), and across years both carry it.
        if (dayKey(startDate) == dayKey(endDate)) return end
        val startPattern = if (startDate.get(Calendar.YEAR) == endDate.get(Calendar.YEAR)) "d MMM" else "d MMM yyyy"
        return java.text.SimpleDateFormat(startPattern, locale).format(startDate.time) + " - " + end
    }

    // ---- device calendar ----

    /** Whether the device calendar has an event on day, given as yyyyMMdd. */
    override suspend fun hasEventsOn(day: Int): Boolean =
        getEventsOn(Calendar.getInstance().apply { clear(); set(day / 10000, day / 100 % 100 - 1, day % 100) }).isNotEmpty()

    /**
     * The device-calendar events on the day of calendar, of the accounts the user shows
     * (CalendarRepository.getNcCalendarEvents, through ncCalendarEventsCoroutine).
     */
    override suspend fun getEventsOn(calendar: Calendar): List<CalendarEvent> =
        withContext(Dispatchers.IO) { ncCalendarEventsCoroutine(calendar) }

    /**
     * Throws UnsupportedOperationException on every call.
     */
    override suspend fun getHolidays(year: Int): List<CalendarEvent> = unbacked("getHolidays")

    override suspend fun getMoonPhaseIconifyText(calendar: Calendar): String = unbacked("getMoonPhaseIconifyText")

    /** The calendar cell of the day of calendar, from its year's data. */
    override fun getEventForDay(year: Int, calendar: Calendar): Single<CalendarCellItem> =
        getCalYear(calendar.get(Calendar.YEAR)).map { calYear ->
            val month = calYear.calMonths.first { it.month == calendar.get(Calendar.MONTH) + 1 }
            // A missing month or cell makes first throw, which fails the Single.
            CalendarCellItem(month.calCells.first {
                it.year == calendar.get(Calendar.YEAR) && it.month == month.month && it.day == calendar.get(Calendar.DAY_OF_MONTH)
            })
        }

    /** The cells of month i1 (1-12) of year i, each day once. */
    override suspend fun getCalendarEvents(i: Int, i1: Int): DataResult<List<CalendarCellItem>> = try {
        val calYear = withContext(Dispatchers.IO) { getCalYear(i).blockingGet() }
        // Cells of another year or month are dropped, and distinctBy keeps the first cell for each
        // day number.
        ok(calYear.calMonths.first { it.month == i1 }.calCells
            .filter { it.year == i && it.month == i1 }.distinctBy { it.day }.map { CalendarCellItem(it) })
    } catch (e: Exception) {
        failed(e)
    }

    override fun getExhibitions(): Single<ArrayList<Exhibition>> = exhibitionlist.ExhibitionSource.load(this)

    override fun getMoreInfo(): Single<MoreInfoResult> = moreinfolist.MoreInfoSource.load(context)

    // ---- discover ----

    override suspend fun getFeaturedDiscoveries(forceRefresh: Boolean):
        DataResult<Triple<List<FeaturedDiscovery>, List<Category>, List<DiscoverySimplified>>> = try {
        // One call returns featured items, categories and discoveries for the device country and
        // chosen language.
        val data = apiService.getAllDiscoverData(getCountryCode(), getLanguage())
        ok(Triple(data.featuredDiscoveries, data.categories, data.discoveries))
    } catch (e: Exception) {
        failed(e)
    }

    override suspend fun getDiscoveryDetail(discovery: DiscoverySimplified, refresh: Boolean): DataResult<Discovery> = try {
        ok(apiService.getDiscovery(discovery.id, getLanguage()))
    } catch (e: Exception) {
        failed(e)
    }

    override suspend fun getDiscoveriesByCategory(categoryId: String): List<DiscoverySimplified> =
        apiService.getAllDiscoverData(getCountryCode(), getLanguage()).discoveries
            .filter { it.category.id.toString() == categoryId }

    override suspend fun getDiscoveriesPage(pageId: Int): DataResult<ApiResponse<*>> = unbacked("getDiscoveriesPage")

    /** The discoveries that have not ended, soonest first. */
    override fun filterDiscoveries(data: List<DiscoverySimplified>): List<DiscoverySimplified> =
        data.filter { it.endDate >= System.currentTimeMillis() }.sortedWith(DiscoveryStartDateComparator())

    /**
     * Sorts by DiscoveryStartDateComparator and, unlike filterDiscoveries, keeps ended ones.
     */
    override fun sortDiscoveries(data: List<DiscoverySimplified>): List<DiscoverySimplified> =
        data.sortedWith(DiscoveryStartDateComparator())

    /**
     * The favourites live only on this device: the Single reports success unless id fails to parse
     * as an Int, which throws NumberFormatException.
     */
    override fun updateFavouriteState(id: String, newFavState: Boolean): Single<ApiResponse<*>> = Single.fromCallable {
        val ids = favouriteIds().toMutableSet()
        // Set semantics make adding an id twice or removing an absent one harmless.
        if (newFavState) ids.add(id.toInt()) else ids.remove(id.toInt())
        AppPrefs.putString(context, KEY_FAVOURITES, ids.joinToString(","))
        ApiResponse<Any>().apply { setHasError(false) }
    }

    override suspend fun loadFavouriteIds(): List<Int> = favouriteIds()

    /**
     * Stored as a comma list; parts that are not numbers are skipped, e.g. "3,,x,7" gives [3, 7].
     */
    private fun favouriteIds(): List<Int> =
        AppPrefs.getString(context, KEY_FAVOURITES)?.split(",")?.mapNotNull { it.toIntOrNull() } ?: emptyList()

    // ---- airports ----

    override suspend fun findNearbyAirports(location: Location): DataResult<List<Airport>> = try {
        ok(apiService.getNearbyAirports(location))
    } catch (e: Exception) {
        failed(e)
    }

    /** A search cancelled by the next one (the text typed on) ends quietly, not as a failure. */
    override suspend fun searchAirports(query: String): DataResult<List<Airport>> = try {
        ok(apiService.searchAirports(query))
    } catch (e: CancellationException) {
        // Rethrown before the general catch below, since CancellationException is itself an
        // Exception.
        throw e
    } catch (e: Exception) {
        failed(e)
    }

    private fun airport(key: String): Single<Optional<Airport>> = Single.fromCallable {
        // The Optional is empty when the key has no saved JSON.
        Optional(AppPrefs.getString(context, key)?.let { gson.fromJson(it, Airport::class.java) })
    }

    override fun getSavedAirport(): Single<Optional<Airport>> = airport(KEY_AIRPORT_SAVED)

    override fun getDefaultAirport(): Single<Optional<Airport>> = airport(KEY_AIRPORT_DEFAULT)

    /**
     * saveAirport and setDefaultAirport write their keys and leave the recent list as it is,
     * unlike addOrigin.
     */
    override fun saveAirport(airport: Airport): Completable =
        Completable.fromAction { AppPrefs.putString(context, KEY_AIRPORT_SAVED, gson.toJson(airport)) }

    override fun setDefaultAirport(airport: Airport): Completable =
        Completable.fromAction { AppPrefs.putString(context, KEY_AIRPORT_DEFAULT, gson.toJson(airport)) }

    /**
     * Drops every airport choice, the recent list included.
     */
    override fun clearAirportCache(): Completable = Completable.fromAction {
        AppPrefs.remove(context, KEY_AIRPORT_SAVED)
        AppPrefs.remove(context, KEY_AIRPORT_DEFAULT)
        AppPrefs.remove(context, KEY_AIRPORT_DESTINATION)
        AppPrefs.remove(context, KEY_AIRPORT_RECENT)
    }

    // ---- flight search ----

    override fun addOrigin(airport: Airport): Completable = Completable.fromAction {
        // An origin becomes the default airport and moves to the front of the recent list.
        AppPrefs.putString(context, KEY_AIRPORT_DEFAULT, gson.toJson(airport))
        addRecentAirport(airport)
    }

    override fun addDestination(airport: Airport): Completable = Completable.fromAction {
        // The destination is kept for getFlightSearchConfig and also added to the recent list.
        AppPrefs.putString(context, KEY_AIRPORT_DESTINATION, gson.toJson(airport))
        addRecentAirport(airport)
    }

    /**
     * Read on each subscription, so a later addOrigin is seen by the next one.
     */
    override fun getRecentAirports(): Single<List<Airport>> = Single.fromCallable { recentAirports() }

    override fun getFlightSearchConfig(): Single<Optional<Airport>> = airport(KEY_AIRPORT_DESTINATION)

    override fun getDefaultFlightSearchUrl(): String = context.getString(R.string.flight_search_site_url)

    override fun getFlightSearchUrl(originCode: String, destinationCode: String, departureDate: Calendar, returnDate: Calendar?): String {
        // yyMMdd in Locale.US keeps the digits ASCII whatever the device language.
        val day = java.text.SimpleDateFormat("yyMMdd", Locale.US)
        // Builds base, transport/flights/, then origin/destination/departure/ and an optional
        // return/, codes in lower case; e.g. origin BOG with an empty destination gives
        // .../bog/anywhere/ followed by the yyMMdd date.
        val url = StringBuilder(getDefaultFlightSearchUrl()).append("transport/flights/")
            .append(originCode.lowercase(Locale.US)).append('/')
            .append(destinationCode.lowercase(Locale.US).ifEmpty { "anywhere" }).append('/')
            .append(day.format(departureDate.time)).append('/')
        // A one-way trip ends after the departure date and its slash.
        if (returnDate != null) url.append(day.format(returnDate.time)).append('/')
        return url.toString()
    }

    /**
     * Null means no recent airports saved; the JSON array keeps its order, newest first.
     */
    private fun recentAirports(): List<Airport> =
        AppPrefs.getString(context, KEY_AIRPORT_RECENT)?.let { gson.fromJson(it, Array<Airport>::class.java).toList() } ?: emptyList()

    /** The recent airports keep the last ten, latest first, each once. */
    private fun addRecentAirport(airport: Airport) {
        // Any older entry with the same code is removed before the new one goes first: adding A to
        // [B, A, C] gives [A, B, C].
        val recent = listOf(airport) + recentAirports().filter { it.code != airport.code }
        // take(10) drops the oldest entries beyond ten.
        AppPrefs.putString(context, KEY_AIRPORT_RECENT, gson.toJson(recent.take(10)))
    }

    private fun <T> ok(data: T): DataResult<T> = DataResult(ResultStatus.SUCCESS, data, null)

    private fun <T> failed(e: Exception): DataResult<T> = DataResult(ResultStatus.ERROR, null, e)

    /**
     * Declared to return T so it can stand as any method's body; it always throws.
     */
    private fun <T> unbacked(name: String): T =
        throw UnsupportedOperationException("DataManager.$name has no data source in this build")

    companion object {
        /** The day's notes; today's when no day is given. */
        @JvmStatic
        suspend fun _getCalendarNotes2(dataManager: DataManagerImpl, calendar: Calendar?): CalendarNotes2 =
            dataManager.getCalendarNotes(calendar ?: Calendar.getInstance())

        /**
         * Waits up to timeout ms for the network, then uploads the queued notes and birthdays in
         * one call and empties both queues.
         */
        @JvmStatic
        suspend fun uploadCalendarNotesUploadCacheAndBirthdayCacheToCloud(dataManager: DataManagerImpl, timeout: Long) {
            val notes = dataManager.getNotesUploadCache()
            val birthdays = dataManager.getBirthdayCache()
            // With nothing queued, the call returns before any network wait or request.
            if (notes.isEmpty() && birthdays.isEmpty()) return
            // An IOException after timeout ms without a connection leaves both queues as they are.
            dataManager.waitForNetwork(timeout)
            // Notes and birthdays go in one request, together with the language and the current
            // time.
            dataManager.apiService.saveAccountNoteAndBirthday(
                SetUserAccountNoteApiRequestData(notes.map { UserAccountNote(it.id, it.notes) }),
                SetBirthdayApiRequestData(birthdays.map { BirthdayCacheKt.toBirthday(it) }), dataManager.getLanguage(),
                System.currentTimeMillis())
            // The queues are emptied only after the request returns; a request that throws keeps
            // them for the next try.
            dataManager.clearAllNotes()
            dataManager.deleteAllBirthdays()
        }

        // Reads the token from the saved profile with a fresh Gson, as the companion has no
        // instance; no profile gives an empty token.
        private fun storedToken(context: Context): String =
            AppPrefs.getString(context, KEY_PROFILE)?.let { Gson().fromJson(it, UserProfile::class.java) }?.token ?: ""

        /** This installation's id, made once. */
        private fun installationUuid(context: Context): String =
            AppPrefs.getString(context, KEY_UUID) ?: UUID.randomUUID().toString().also { AppPrefs.putString(context, KEY_UUID, it) }

        // Written once by installationUuid; clearData and logout leave it in place.
        private const val KEY_UUID = "INSTALLATION_UUID"
        // The profile JSON: its presence marks a session, and storedToken reads the token from it.
        private const val KEY_PROFILE = "USER_PROFILE"
        /** Where PostLoginCoroutine keeps the session's API token. */
        private const val KEY_API_TOKEN = "aPJWpHdWF6bL2N8u"
        private const val KEY_PREMIUM = "IS_PREMIUM_USER"
        private const val KEY_FIRST_RUN = "IS_FIRST_TIME_RUNNING_KEY"
        private const val KEY_LAST_NOTE_SYNC = "LAST_NOTE_SYNC"
        private const val KEY_LAST_BIRTHDAY_SYNC = "LAST_BIRTHDAY_SYNC"
        private const val KEY_BACKUP_SETTINGS = "BACKUP_ACCOUNT_SETTINGS_REQUIRED"
        private const val KEY_SETTINGS = "ACCOUNT_SETTINGS"
        private const val KEY_DATA_VERSION = "BIRTHDAY_DATA_VERSION"
        private const val KEY_FAVOURITES = "DISCOVERY_FAVOURITES"
        private const val KEY_AIRPORT_SAVED = "AIRPORT_YUNO_LAST_SELECTED_OUTBOUND"
        private const val KEY_AIRPORT_DEFAULT = "AIRPORT_YUNO_DEFAULT"
        private const val KEY_AIRPORT_DESTINATION = "AIRPORT_YUNO_LAST_SELECTED_INBOUND"
        private const val KEY_AIRPORT_RECENT = "AIRPORT_YUNO_RECENT"
    }
}
