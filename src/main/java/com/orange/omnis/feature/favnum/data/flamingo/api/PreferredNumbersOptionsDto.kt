/*
 * Holds one set of preferred-number options, converted to and from JSON by the adapter that
 * JsonClass asks for; identifierRole is its only non-null property.
 */
package com.orange.omnis.feature.favnum.data.flamingo.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreferredNumbersOptionsDto(
    var id: String?,
    var identifierRole: String,
    var productOfferingName: String?,
    var productOfferingDescription: String?,
    var maxQuantityOfAvailableMembers: Int?,
    var masterIdentifier: IdentifierDto?,
    var priceRangeLevels: List<PriceRangeLevelsDto>?,
    var preferredNumbers: List<PreferredNumbersDto>?,
)
