/*
 * Pairs a string value with an offer type for JSON exchange through Moshi.
 */
package com.orange.omnis.feature.favnum.data.flamingo.api

import com.orange.omnis.flamingo.entities.OfferTypeDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentifierDto(
    var value: String,
    var type: OfferTypeDto
)
