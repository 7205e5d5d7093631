package com.velrobex.yunocalendar.revamp.data.remote

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpTimeout
import kotlinx.serialization.json.Json
import network.JsonConfigurer
import network.PluginInstaller
import network.RequestTimeoutConfigurer
import network.ResponseValidatorConfigurer

object HttpClientProvider : () -> HttpClient {

    // Creates the engine from a fresh engine configuration with the client's engine block applied
    private val engineFactory = object : HttpClientEngineFactory<rs.c_2> {
        override fun create(block: rs.c_2.() -> Unit): HttpClientEngine {
            val config = rs.c_2()
            block(config)
            return rs.a_2(config)
        }
    }

    /**
     * Each call builds a new client with its own engine, and no instance is shared.
     */
    override operator fun invoke(): HttpClient {
        return HttpClient(engineFactory) {
            install(ts.c_2, PluginInstaller(this))
            install(HttpTimeout, RequestTimeoutConfigurer)
            // This Json instance is used only by the response validator.
            val json = Json(builderAction = JsonConfigurer)
            install(HttpCallValidator, ResponseValidatorConfigurer(json))
        }
    }
}
