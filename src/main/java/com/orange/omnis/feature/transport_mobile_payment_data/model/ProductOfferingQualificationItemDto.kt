package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * Only state and the two lists may be absent; the lists default to null when missing.
 */
@d_2(generateAdapter = true)
data class ProductOfferingQualificationItemDto(
    @c_2(name = "id")
    val id: String,
    @c_2(name = "action")
    val action: String,
    @c_2(name = "state")
    val state: String?,
    @c_2(name = "productOffering")
    val productOffering: ProductOfferingDto,
    @c_2(name = "qualificationItemResult")
    val qualificationItemResult: String,
    @c_2(name = "product")
    val product: ProductDto,
    @c_2(name = "qualificationItemRelationship")
    val qualificationItemRelationship: List<QualificationItemRelationshipDto>? = null,
    @c_2(name = "eligibilityUnavailabilityReason")
    val unavailableReason: List<UnavailableReasonDto>? = null
)
