package com.orange.omnis.flamingo.entities

import json.JsonClass

/**
 * Only name is required; id and marketSegment may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class ProductOfferingDto(
        val id: String?,
        val name: String,
        val marketSegment: MarketSegmentDto?
)
