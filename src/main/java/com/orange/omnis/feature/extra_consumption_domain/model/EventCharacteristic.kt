/*
 * Holds three required strings; each @Json name equals its property name, and a Moshi adapter is
 * requested by annotation.
 */
package com.orange.omnis.feature.extra_consumption_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventCharacteristic(
    @Json(name = "value")
    val value: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "type")
    val type: String
)
