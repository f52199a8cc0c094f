/*
 * Plain data holder pairing a category id with its name, both non-null strings.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryDto(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String
)
