/*
 * Carries one JSON value entry whose value is a boolean; all four fields are required and
 * non-null.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueBooleanDto(
    @Json(name = "id") val id: String,
    @Json(name = "configurable") val configurable: Boolean,
    @Json(name = "valueType") val valueType: String,
    @Json(name = "value") val value: Boolean
)
