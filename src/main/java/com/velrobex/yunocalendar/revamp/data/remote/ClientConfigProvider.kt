/*
 * Builds a new ClientConfig on each call with maxRetries set to 4, which HttpClientProvider reads
 * for its retry setup.
 */
package com.velrobex.yunocalendar.revamp.data.remote

import config.ClientConfig

object ClientConfigProvider : () -> ClientConfig {

    override operator fun invoke(): ClientConfig {
        return ClientConfig().apply {
            maxRetries = 4
        }
    }

}
