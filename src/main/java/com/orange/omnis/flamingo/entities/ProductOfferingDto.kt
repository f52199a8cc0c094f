/*
 * Carries an optional id, a required name and an optional market segment, converted by the
 * generated adapter.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOfferingDto(
        val id: String?,
        val name: String,
        val marketSegment: MarketSegmentDto?
)
