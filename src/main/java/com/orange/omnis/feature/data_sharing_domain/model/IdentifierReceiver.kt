package com.orange.omnis.feature.data_sharing_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Receiver of a transfer: the value (a number) and its type ("msisdn").
 */
@JsonClass(generateAdapter = true)
data class IdentifierReceiver(
    @Json(name = "value") val value: String,
    @Json(name = "type") val type: String?
)
