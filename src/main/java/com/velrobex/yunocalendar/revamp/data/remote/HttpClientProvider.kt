/*
 * Builds a Ktor HttpClient on an OkHttp engine with content negotiation, timeouts, response
 * validation and retry on server errors. Each invoke creates a new client and engine, and nothing
 * is cached between calls. The inline engine factory runs the client's engine block against a
 * fresh OkHttpConfig. A Json instance built by JsonConfigurer goes to the response validator, and
 * ClientConfigProvider supplies the retry limit.
 */
package com.velrobex.yunocalendar.revamp.data.remote

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import kotlinx.serialization.json.Json
import network.JsonConfigurer
import network.PluginInstaller
import network.RequestTimeoutConfigurer
import network.ResponseValidatorConfigurer

object HttpClientProvider : () -> HttpClient {

    // Creates the engine from a fresh engine configuration with the client's engine block applied
    private val engineFactory = object : HttpClientEngineFactory<OkHttpConfig> {
        override fun create(block: OkHttpConfig.() -> Unit): HttpClientEngine {
            val config = OkHttpConfig()
            block(config)
            return OkHttpEngine(config)
        }
    }

    override operator fun invoke(): HttpClient {
        return HttpClient(engineFactory) {
            install(ContentNegotiation) { PluginInstaller(this@HttpClient).invoke(this) }
            install(HttpTimeout) { RequestTimeoutConfigurer.INSTANCE.invoke(this) }
            // Json is built before the validator install because the validator needs it, and it
            // stays local to this client.
            val json = Json { JsonConfigurer.INSTANCE.invoke(this) }
            install(HttpCallValidator) { ResponseValidatorConfigurer(json).invoke(this) }
            // With maxRetries at 4, a 5xx response can be retried up to 4 times after the first
            // attempt.
            install(HttpRequestRetry) { retryOnServerErrors(ClientConfigProvider().maxRetries) }
        }
    }
}
