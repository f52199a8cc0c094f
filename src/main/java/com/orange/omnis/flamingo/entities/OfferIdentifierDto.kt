/*
 * Pairs an offer's identifier string with its OfferTypeDto kind.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@Suppress("PropertyName")
@JsonClass(generateAdapter = true)
data class OfferIdentifierDto(
    val value: String,
    val type: OfferTypeDto
)
