/*
 * Holds a key's id and name, both required non-null strings with no defaults.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicKeyDto(
        @Json(name = "id")
        val id: String,
        @Json(name = "name")
        val name: String
)
