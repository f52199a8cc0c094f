/*
 * Carries one JSON value entry whose value may be any JSON type; only name may be null or absent.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueAnyDto(
    @Json(name = "id") val id: String,
    @Json(name = "valueType") val valueType: String,
    @Json(name = "value") val value: Any,
    @Json(name = "name") val name: String?,
    @Json(name = "configurable") val configurable: Boolean
)
