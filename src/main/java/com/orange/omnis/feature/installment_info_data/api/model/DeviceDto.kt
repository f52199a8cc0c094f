/*
 * Holds one device entry of an installment as three required strings, read and written by
 * DeviceDtoJsonAdapter.
 */
package com.orange.omnis.feature.installment_info_data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceDto(
    @Json(name = "id")   val id:   String,
    @Json(name = "name") val name: String,
    @Json(name = "type") val type: String,
)
