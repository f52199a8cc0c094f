/*
 * Moshi-mapped linked offer: identifier and productOfferingName must be non-null, the other
 * strings optional.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkedHeldTelcoMainOfferDto(
    val identifier: OfferIdentifierDto,
    val productOfferingName: String,
    val productOfferingId: String?,
    val dashboardType: String?
)
