/*
 * Function object that sets only the request timeout, which bounds a whole call from send to
 * response, on a Ktor HttpTimeout configuration.
 */
package com.velrobex.yunocalendar.revamp.data.remote

import io.ktor.client.plugins.HttpTimeout

class RequestTimeoutBlock(
    private val timeoutMillis: Long
) : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(timeout: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        timeout.requestTimeoutMillis = timeoutMillis
    }
}
