/*
 * JSON characteristic entry in which Kotlin callers must give id and value, while configurable,
 * minCardinality and valueType have defaults.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Characteristic(
    @Json(name = "id")
    val id: String,
    @Json(name = "configurable")
    val configurable: Boolean = true,
    @Json(name = "minCardinality")
    val minCardinality: Int = 1,
    @Json(name = "valueType")
    val valueType: String = "CharacteristicArray",
    @Json(name = "value")
    val value: Any?
)
