/*
 * An offer with id, name, description and price; its JSON adapter requires every field.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibleOfferDto(
    val id: String,
    val name: String,
    val description: String,
    val productOfferingPrice: OfferPriceDto
)
