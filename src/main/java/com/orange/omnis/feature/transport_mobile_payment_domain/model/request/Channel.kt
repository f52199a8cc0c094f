/*
 * Carries the request's channel id, which defaults to a fixed value when omitted.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Channel(
    @Json(name = "id")
    val id: String? = "MYOAPP"
)
