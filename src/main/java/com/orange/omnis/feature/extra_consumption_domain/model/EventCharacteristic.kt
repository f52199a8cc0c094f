package com.orange.omnis.feature.extra_consumption_domain.model

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * All three properties are required; the name given on each property is the JSON key used by
 * EventCharacteristicJsonAdapter.
 */
@d_2(generateAdapter = true)
data class EventCharacteristic(
    @c_2(name = "value")
    val value: String,
    @c_2(name = "name")
    val name: String,
    @c_2(name = "type")
    val type: String
)
