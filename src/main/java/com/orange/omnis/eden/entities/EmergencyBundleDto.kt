/*
 * Describes one emergency bundle for Moshi: id, name, type and the three price fields are
 * required; volume fields, validity and fees may be null.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmergencyBundleDto(
        val id: String,
        val name: String,
        val type: String,
        val nVolume: Double?,
        val volume: String?,
        val unitVolume: String?,
        val nPrice: Double,
        val price: String,
        val unitPrice: String,
        val validity: String?,
        val fees: List<EmergencyBundleFeesDto>?)
