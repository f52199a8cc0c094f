/*
 * Carries one JSON value entry with a nullable string value; Moshi generates its adapter, and a
 * missing name falls back to its default.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueDto(
    @Json(name = "id") val id: String,
    @Json(name = "valueType") val valueType: String,
    @Json(name = "value") val value: String?,
    @Json(name = "name") val name: String = "",
    @Json(name = "configurable") val configurable: Boolean
)
