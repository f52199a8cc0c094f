/*
 * Identifies a subscription by a required "@type" plus optional subscription and SIM card numbers.
 */
package com.orange.omnis.ecare.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdDto(
    @Json(name = "@type")
    var type: String,
    var subscriptionNumber: String? = null,
    var simCardNumber: String? = null
)
