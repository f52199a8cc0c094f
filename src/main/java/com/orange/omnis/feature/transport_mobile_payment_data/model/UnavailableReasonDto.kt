/*
 * Holds required label and code strings plus an optional reason that defaults to null when absent.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UnavailableReasonDto(
    @Json(name = "reason") public val reason: String? = null,
    @Json(name = "label") public val label: String,
    @Json(name = "code") public val code: String
)
