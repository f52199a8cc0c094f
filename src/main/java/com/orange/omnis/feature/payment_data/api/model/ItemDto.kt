/*
 * Models a referenced item whose referredType is required, while id and name may be absent or
 * null.
 */
package com.orange.omnis.feature.payment_data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemDto(
    @Json(name = "referredType") val referredType: String,
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?
)
