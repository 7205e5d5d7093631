/*
 * Decoded contact details; only phoneNo must be present, while email and address default to empty.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class Contact(
    val phoneNo: String,
    val email: String = "",
    val address: String = ""
)
