/*
 * Turns each ApiService method into a POST of one request object and a decoded reply. Suspending
 * methods go through post, and Rx methods wrap post in a Single. The two discover methods go
 * through discoverData instead. All three paths meet in exchange, which completes the body, adds
 * auth and the timestamp, and opens a client for that one call. The uuid and token put into bodies
 * come from the ApiHeader and ApiRequestBody given at construction.
 */
package com.velrobex.yunocalendar.revamp.data.remote

import android.content.Context
import android.location.Location
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery
import com.velrobex.yunocalendar.revamp.data.remote.model.account.DeleteAccountRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.discover.GetAllDiscoverApiResponseData
import com.velrobex.yunocalendar.revamp.data.remote.model.discover.GetAllDiscoverRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.discover.GetSingleDiscoverRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.SendVerificationEmailRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.VerifyEmailPinRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.MyApiException
import com.velrobex.yunocalendar.revamp.data.remote.model.login.EmailPasswordLoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.login.ThirdPartyLoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.logout.LogoutRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.note.GetUserAccountNoteAndBirthdayApiResponseData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.GetUserAccountNotesAndBirthdayRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBirthdayApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBulkUserAccountNotesAndBirthdayRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteAndBirthdayApiResponseData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNotesAndBirthdayRequest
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
import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject
import network.JsonConfigurer
import network.ServerSettings

/**
 * The app's ApiService on Ktor (OkHttp engine, HttpClientProvider): every call posts to
 * `<base URL>api/<call>` with the stored token as bearer auth, and reads the app's envelope. The
 * account models travel as Gson JSON, the discover models as kotlinx JSON, and the bulk notes
 * upload as a multipart form of gzipped JSON. Refusals surface as MyClientRequestException (or
 * AuthorisationException for a refused login, MyApiException for an envelope reporting an error)
 * carrying the server's message.
 */
class ApiServiceImpl(
    baseUrl: String,
    private val apiHeader: ApiHeader,
    private val requestBody: ApiRequestBody
) : ApiService {

    /**
     * Ensures exactly one slash before "api/": a base of x or x/ both give x/api/.
     */
    private val apiUrl = (if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/") + "api/"
    /**
     * Used only by the discover calls, both to encode their requests and to decode their replies;
     * every other reply is decoded by body<T>() in post.
     */
    private val json = Json { JsonConfigurer.INSTANCE.invoke(this) }

    /** Uses the base URL setting of this installation (network.ServerSettings). */
    constructor(context: Context, apiHeader: ApiHeader, requestBody: ApiRequestBody) :
        this(ServerSettings.getApiBaseUrl(context), apiHeader, requestBody)

    /**
     * A token that is null, blank or the literal text "null" counts as logged out. Exchange relies
     * on this check to decide whether to send the Authorization header.
     */
    override suspend fun isLoggedIn(): Boolean =
        !apiHeader.token.isNullOrBlank() && apiHeader.token != "null"

    override fun getApiHeader(): ApiHeader = apiHeader

    override fun getRequestBody(): ApiRequestBody = requestBody

    /**
     * Fills uuid and token from the stored request body and header. clientTimestamp travels as a
     * query parameter, not in the body.
     */
    override suspend fun getAccountNoteAndBirthday(
        startTimestamp: Long,
        endTimestamp: Long,
        langCode: String,
        clientTimestamp: Long
    ): ApiResponse<GetUserAccountNoteAndBirthdayApiResponseData> = post(
        "notes/get",
        GetUserAccountNotesAndBirthdayRequest(uuid(), token(), langCode, startTimestamp, endTimestamp),
        clientTimestamp
    )

    /**
     * Same call as fetchUserProfile, but deferred until the Single is subscribed to.
     */
    override fun observeUserProfile(request: GetUserProfileRequest): Single<GetUserProfileApiResponse> =
        single("user/profile", request)

    /**
     * A reply without data yields an empty list. An envelope reporting an error has already thrown
     * inside post.
     */
    override suspend fun searchAirports(query: String): List<Airport> =
        post<ApiResponse<List<Airport>>>("airports/search", mapOf("query" to query)).data.orEmpty()

    override suspend fun getNearbyAirports(location: Location): List<Airport> = post<ApiResponse<List<Airport>>>(
        "airports/nearby", mapOf("latitude" to location.latitude, "longitude" to location.longitude)
    ).data.orEmpty()

    /**
     * True only when data is exactly true; null or false data gives false. The type is sent as
     * text in the "uuid" field.
     */
    override suspend fun isDiscoverySaved(type: Int, countryCode: String): Boolean =
        post<ApiResponse<Boolean>>("discover/available", mapOf("uuid" to type.toString(), "country" to countryCode)).data == true

    /**
     * The request's uuid stays an empty string. Exchange fills a uuid only for a
     * BaseRequestWithUuid body, and here the body is already JSON text inside TextContent.
     */
    override suspend fun getDiscovery(type: Int, languageCode: String): Discovery =
        discoverData("discover/single", json.encodeToString(GetSingleDiscoverRequest("", languageCode, type.toString())))

    override suspend fun getAllDiscoverData(countries: String, languageCode: String): GetAllDiscoverApiResponseData =
        discoverData("discover/all", json.encodeToString(GetAllDiscoverRequest("", countries, languageCode)))

    override suspend fun fetchUserProfile(request: GetUserProfileRequest): GetUserProfileApiResponse =
        post("user/profile", request)

    override fun observeAccountSettings(getAccountSettingsRequest: GetAccountSettingsRequest): Single<GetAccountSettingsApiResponse> =
        single("settings/get", getAccountSettingsRequest)

    /**
     * Posts to the same call as storeAccountSettings; this one suspends, while that one returns a
     * Single.
     */
    override suspend fun saveAccountSettings(getAccountSettingsRequest: StoreAccountSettingsRequest): ApiResponse<*> =
        post("settings/store", getAccountSettingsRequest)

    override suspend fun saveAccountNoteAndBirthday(
        setUserAccountNoteApiRequestData: SetUserAccountNoteApiRequestData,
        setBirthdayApiRequestData: SetBirthdayApiRequestData,
        langCode: String,
        clientTimestamp: Long
    ): ApiResponse<SetUserAccountNoteAndBirthdayApiResponseData> = post(
        "notes/set",
        SetUserAccountNotesAndBirthdayRequest(uuid(), token(), langCode, setUserAccountNoteApiRequestData, setBirthdayApiRequestData),
        clientTimestamp
    )

    /** The same upload as one multipart form whose notes and birthdays are gzipped JSON files. */
    override suspend fun saveAccountNoteAndBirthdayAsync(
        setUserAccountNoteApiRequestData: SetUserAccountNoteApiRequestData,
        setBirthdayApiRequestData: SetBirthdayApiRequestData,
        langCode: String,
        clientTimestamp: Long
    ): ApiResponse<SetUserAccountNoteAndBirthdayApiResponseData> {
        // The request holds only uuid, token and language. The notes and birthdays travel as
        // separate form parts built by NotesUploadFormBlock.
        val request = SetBulkUserAccountNotesAndBirthdayRequest(uuid(), token(), langCode)
        val form = formData(NotesUploadFormBlock(request, setUserAccountNoteApiRequestData, setBirthdayApiRequestData))
        // The multipart content is OutgoingContent, so exchange sets no JSON type and the form's
        // own multipart type is sent.
        return post("notes/upload", MultiPartFormDataContent(form), clientTimestamp)
    }

    override suspend fun loginWithEmail(loginRequest: EmailPasswordLoginRequest): LoginApiResponse =
        post("login", loginRequest)

    override suspend fun loginWithThirdParty(loginRequest: ThirdPartyLoginRequest): LoginApiResponse =
        post("login/third-party", loginRequest)

    /**
     * The post runs anew on each subscription, so subscribing twice sends the request twice. The
     * same holds for every Single-returning method here.
     */
    override fun register(loginRequest: RegisterRequest): Single<ApiResponse<*>> = single("register", loginRequest)

    override fun sendVerificationEmail(verificationEmailRequest: SendVerificationEmailRequest): Single<ApiResponse<*>> =
        single("email/send-verification", verificationEmailRequest)

    override fun verifyEmailPin(verifyEmailPinRequest: VerifyEmailPinRequest): Single<ApiResponse<*>> =
        single("email/verify", verifyEmailPinRequest)

    override fun updateUserProfile(updateUserProfileRequest: UpdateUserProfileRequest): Single<ApiResponse<*>> =
        single("user/update", updateUserProfileRequest)

    override fun applyReferralCode(applyReferralCodeRequest: ApplyReferralCodeRequest): Single<ApplyReferralCodeApiResponse> =
        single("referral/apply", applyReferralCodeRequest)

    override suspend fun logout(logoutRequest: LogoutRequest): ApiResponse<*> = post("logout", logoutRequest)

    override fun updatePassword(updatePasswordRequest: UpdatePasswordRequest): Single<ApiResponse<*>> =
        single("password/update", updatePasswordRequest)

    override fun resetPassword(resetPasswordRequest: ResetPasswordRequest): Single<ApiResponse<*>> =
        single("password/reset", resetPasswordRequest)

    override fun storeAccountSettings(getAccountSettingsRequest: StoreAccountSettingsRequest): Single<ApiResponse<*>> =
        single("settings/store", getAccountSettingsRequest)

    override fun requestResetPassword(requestResetPasswordRequest: RequestResetPasswordRequest): Single<ApiResponse<*>> =
        single("password/request-reset", requestResetPasswordRequest)

    override fun deleteAccount(deleteAccountRequest: DeleteAccountRequest): Single<ApiResponse<*>> =
        single("user/delete", deleteAccountRequest)

    /**
     * Empty string when the stored request body has no uuid.
     */
    private fun uuid(): String = requestBody.requiredRequestBody.uuid.orEmpty()

    /**
     * The header's token wins. The request body's token is used only when the header's is null, so
     * a blank header token is still sent.
     */
    private fun token(): String = apiHeader.token ?: requestBody.requiredRequestBody.token.orEmpty()

    /**
     * Posts the body (Gson JSON unless it is already content) and reads the reply as T; an
     * envelope that reports an error throws MyApiException.
     */
    private suspend inline fun <reified T> post(call: String, body: Any, clientTimestamp: Long? = null): T =
        exchange(call, body, clientTimestamp) { it.body<T>() }.also { reply ->
            if (reply is ApiResponse<*> && reply.hasError()) throw MyApiException(reply.errorCode, reply.message)
        }

    /** A call run when the Single is subscribed to, on the subscriber's thread. */
    private inline fun <reified T : Any> single(call: String, body: Any): Single<T> =
        Single.fromCallable { runBlocking { post<T>(call, body) } }

    /** The data of an envelope of discover models, read with kotlinx.serialization. */
    private suspend inline fun <reified T> discoverData(call: String, body: String): T {
        // Reads the reply as raw text so the kotlinx json parses it instead of body<T>(). No
        // clientTimestamp is sent, and the envelope's error fields are not checked on this path.
        val reply = exchange(call, TextContent(body, ContentType.Application.Json), null) { it.bodyAsText() }
        // Takes the envelope's "data" member. A reply without one decodes JsonNull, which succeeds
        // only when T is nullable. A reply that is not a JSON object throws from jsonObject.
        return json.decodeFromJsonElement(json.parseToJsonElement(reply).jsonObject["data"] ?: JsonNull)
    }

    private suspend fun <T> exchange(call: String, body: Any, clientTimestamp: Long?, read: suspend (HttpResponse) -> T): T {
        // Fills a missing uuid in place, so the caller's request object keeps that uuid after the
        // call.
        if (body is BaseRequestWithUuid && body.uuid == null) body.uuid = requestBody.requiredRequestBody.uuid
        // A new client serves each call and is closed by use. Read runs inside the block, so the
        // reply body is consumed before the client closes.
        return HttpClientProvider().use { client ->
            read(client.post(apiUrl + call) {
                // The header value comes from apiHeader.authorization, while the logged-in check
                // reads apiHeader.token.
                if (isLoggedIn()) header(HttpHeaders.Authorization, apiHeader.authorization)
                if (clientTimestamp != null) parameter("clientTimestamp", clientTimestamp)
                // The JSON type is set only for plain objects. TextContent and form content bring
                // their own content type.
                if (body !is OutgoingContent) contentType(ContentType.Application.Json)
                setBody(body)
            })
        }
    }
}
