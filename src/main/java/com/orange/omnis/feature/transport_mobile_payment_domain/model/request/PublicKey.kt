/*
 * Moshi-serialised key holding a required id and an optional name that defaults to "msisdn".
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicKey(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String? = "msisdn"
)
