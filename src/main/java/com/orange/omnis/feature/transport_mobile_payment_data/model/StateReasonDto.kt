/*
 * Carries a state reason's code and message, both non-null strings that Moshi maps from JSON.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StateReasonDto(

    @Json(name = "code")
    val code: String,
    @Json(name = "message")
    val message: String
)
