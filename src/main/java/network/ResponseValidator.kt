package network

import com.velrobex.yunocalendar.revamp.data.remote.model.exception.ApiError
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.Json
import kotlin.coroutines.Continuation

/**
 * The app's check of each API response before it is read: a refusal of the login (401: wrong
 * credentials, an unknown or expired token) becomes an AuthorisationException with the server's
 * message; other refusals (4xx) become a ClientRequestException, which ClientExceptionMapper turns
 * into the server's message, and server failures (5xx) a ServerResponseException.
 */
class ResponseValidator(private val json: Json, continuation: Continuation<*>?) : suspend (HttpResponse) -> Unit {

    override suspend fun invoke(response: HttpResponse) {
        val status = response.status.value
        if (status < 300) return
        val text = response.bodyAsText()
        if (status == HttpStatusCode.Unauthorized.value) {
            val error = runCatching { json.decodeFromString(ApiError.serializer(), text) }.getOrNull()
            throw AuthorisationException(error?.error?.ifBlank { null } ?: error?.message ?: response.status.description)
        }
        if (status < 500) throw ClientRequestException(response, text)
        throw ServerResponseException(response, text)
    }
}
