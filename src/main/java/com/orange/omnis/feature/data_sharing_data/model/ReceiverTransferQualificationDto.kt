/*
 * A mutable data holder for one receiver's transfer qualification, read from JSON. Every property
 * is nullable and has a default, so a missing key yields null, or a new empty IdentifierReceiver
 * for identifierReceiver.
 */
package com.orange.omnis.feature.data_sharing_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiverTransferQualificationDto(
    @Json(name = "identifierReceiver")
    var identifierReceiver: IdentifierReceiver? = IdentifierReceiver(),
    @Json(name = "transferType")
    var transferType: String? = null,
    @Json(name = "amount")
    var amount: Long? = null,
    @Json(name = "unit")
    var unit: String? = null,
    @Json(name = "isEligible")
    var isEligible: Boolean? = null,
    @Json(name = "unavailabilityReason")
    var unavailabilityReason: String? = null,
    @Json(name = "unavailabilityReasonUserMessage")
    var unavailabilityReasonUserMessage: String? = null

)
