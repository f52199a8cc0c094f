/*
 * Moshi model of one characteristic: id, valueType and configurable are required, value and both
 * cardinalities may be null, and name falls back to an empty string when absent.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CharacteristicDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "valueType")
    val valueType: String,
    @Json(name = "value")
    val value: Any?,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "minCardinality")
    val minCardinality: Int?,
    @Json(name = "maxCardinality")
    val maxCardinality: Int?,
    @Json(name = "configurable")
    val configurable: Boolean,
)
