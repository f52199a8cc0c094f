/*
 * Moshi model with the same seven characteristic fields as CharacteristicDto in a different
 * declaration order. Id, valueType and configurable are required, and a missing name becomes an
 * empty string.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlowSpecCharValueUseDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "maxCardinality")
    val maxCardinality: Int?,
    @Json(name = "valueType")
    val valueType: String,
    @Json(name = "value")
    val value: Any?,
    @Json(name = "minCardinality")
    val minCardinality: Int?,
    @Json(name = "configurable")
    val configurable: Boolean,
    @Json(name = "name")
    val name: String = "",
)
