/*
 * Describes how a payment was made; name and type are optional and default to null.
 */
package com.orange.omnis.feature.payment_data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodDto(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "type")
    val type: String? = null
)
