/*
 * Models one business event for Moshi, with each property mapped to the JSON key of the same name
 * through @Json; generateAdapter = true has Moshi generate the adapter at build time.
 */
package com.orange.omnis.feature.extra_consumption_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Only useCaseStep, traceID, dateTime and eventCharacteristics lack defaults, so they are
 * required; when the other keys are absent, their defaults apply.
 */
@JsonClass(generateAdapter = true)
data class BusinessEvent(
    @Json(name = "internalID") val internalID: Int? = null,
    @Json(name = "useCaseStep") val useCaseStep: String,
    @Json(name = "applicationName") val applicationName: String? = "MYOAPP",
    @Json(name = "eventType") val eventType: String? = "BUSINESS_EVENT",
    @Json(name = "useCase") var useCase: String? = "ACCOUNT_DETAILS",
    @Json(name = "traceID") val traceID: String,
    @Json(name = "dateTime") val dateTime: Date,
    @Json(name = "status") val status: String? = "OK",
    @Json(name = "eventCharacteristics") val eventCharacteristics: List<EventCharacteristic>
)
