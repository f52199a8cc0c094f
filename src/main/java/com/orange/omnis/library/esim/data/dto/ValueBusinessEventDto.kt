/*
 * Carries one business event record: eight required strings and a required list of
 * EventCharacteristic, mapped to and from JSON with Moshi.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueBusinessEventDto(
    val traceID: String,
    val internalID: String,
    val useCase: String,
    val useCaseStep: String,
    val dateTime: String,
    val applicationName: String,
    val status: String,
    val eventType: String,
    val eventCharacteristics: List<EventCharacteristic>
)
