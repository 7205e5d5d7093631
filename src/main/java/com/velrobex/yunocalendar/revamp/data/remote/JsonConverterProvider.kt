/*
 * Returns a new JsonConverter on every call, so no instance is shared.
 */
package com.velrobex.yunocalendar.revamp.data.remote

import converter.JsonConverter

object JsonConverterProvider : () -> JsonConverter {

    override fun invoke(): JsonConverter {
        return JsonConverter()
    }

}
