/*
 * JSON entity with a required id and "@referredType", plus an optional name that defaults to null.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelatedEntity(
    @Json(name = "id") val id: String,
    @Json(name = "@referredType") val referredType: String,
    @Json(name = "name") val name: String? = null
)
