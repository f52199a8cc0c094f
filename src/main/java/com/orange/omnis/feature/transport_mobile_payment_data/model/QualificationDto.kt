/*
 * Declares an immutable record for one JSON object with nine properties: a nested key object,
 * three strings, three flags, a nested channel object and a list of item objects.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null and has no default, so Moshi's adapter rejects JSON that lacks any of
 * these keys or carries null for one.
 */
@JsonClass(generateAdapter = true)
data class QualificationDto(
    @Json(name = "publicKey")
    val publicKey: PublicKeyDto,
    @Json(name = "id")
    val id: String,
    @Json(name = "state")
    val state: String,
    @Json(name = "provideAlternative")
    val provideAlternative: Boolean,
    @Json(name = "provideOnlyAvailable")
    val provideOnlyAvailable: Boolean,
    @Json(name = "provideUnavailabilityReason")
    val provideUnavailabilityReason: Boolean,
    @Json(name = "qualificationResult")
    val qualificationResult: String,
    @Json(name = "channel")
    val channel: ChannelDto,
    @Json(name = "productOfferingQualificationItem")
    val productOfferingQualificationItem: List<ProductOfferingQualificationItemDto>
)
