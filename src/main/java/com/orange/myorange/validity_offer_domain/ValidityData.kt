/*
 * Holds an offer's expiry, disconnection, activation and balance details as a mutable Moshi
 * record. Every property has a default, so a JSON object may omit any key.
 */
package com.orange.myorange.validity_offer_domain

import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ValidityData(
    var expiryDate: Date? = null,
    var remainingDays: Int = 0,
    var expired: Boolean = false,
    var serviceClass: String? = "",
    var bundledNumber: Boolean = false,
    var disconnectionDate: Date? = null,
    var balance: Double? = 0.0,
    var formattedBalance: Quantity? = null,
    var activationDate: String? = ""
)
