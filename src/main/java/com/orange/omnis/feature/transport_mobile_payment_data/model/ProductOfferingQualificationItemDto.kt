/*
 * Describes one qualification item parsed from JSON, pairing a product offering and a product with
 * a result string. state may be null. The relationship list and the unavailability list default to
 * null when absent, and the unavailability list is read from the eligibilityUnavailabilityReason
 * key.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOfferingQualificationItemDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "action")
    val action: String,
    @Json(name = "state")
    val state: String?,
    @Json(name = "productOffering")
    val productOffering: ProductOfferingDto,
    @Json(name = "qualificationItemResult")
    val qualificationItemResult: String,
    @Json(name = "product")
    val product: ProductDto,
    @Json(name = "qualificationItemRelationship")
    val qualificationItemRelationship: List<QualificationItemRelationshipDto>? = null,
    @Json(name = "eligibilityUnavailabilityReason")
    val unavailableReason: List<UnavailableReasonDto>? = null
)
