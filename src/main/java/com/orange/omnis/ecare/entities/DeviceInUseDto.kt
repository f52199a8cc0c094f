/*
 * Holds one nullable device name, read and written by DeviceInUseDtoJsonAdapter.
 */
package com.orange.omnis.ecare.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceInUseDto(
    var name: String?
)
