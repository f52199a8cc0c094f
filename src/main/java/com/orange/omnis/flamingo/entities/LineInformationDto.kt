/*
 * Moshi-mapped line data: offer and balances required, refreshDate defaults to null,
 * characteristics may be null.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class LineInformationDto(
    val heldTelcoMainOffer: HeldTelcoMainOfferDto,
    val balances: List<BalanceDto>,
    val refreshDate: Date? = null,
    val additionalCharacteristics: List<AdditionalCharacteristics>?
)
