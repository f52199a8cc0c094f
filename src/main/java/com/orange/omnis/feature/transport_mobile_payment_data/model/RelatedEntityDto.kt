/*
 * Holds a related entity as JSON: id and @referredType are required, and a missing name defaults
 * to null.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelatedEntityDto (
    @Json(name = "id") val id: String,
    @Json(name = "@referredType") val referredType: String,
    @Json(name = "name") val name: String? = null
)
