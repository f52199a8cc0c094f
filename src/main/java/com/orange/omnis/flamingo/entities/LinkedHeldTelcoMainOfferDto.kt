package com.orange.omnis.flamingo.entities

import json.JsonClass

/**
 * Only identifier and productOfferingName are required; the two nullable strings have no defaults,
 * so an absent key gives null.
 */
@JsonClass(generateAdapter = true)
data class LinkedHeldTelcoMainOfferDto(
    val identifier: OfferIdentifierDto,
    val productOfferingName: String,
    val productOfferingId: String?,
    val dashboardType: String?
)
