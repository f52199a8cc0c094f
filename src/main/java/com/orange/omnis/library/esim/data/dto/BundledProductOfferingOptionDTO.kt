/*
 * Carries five integer option limits parsed from JSON and converts them into the domain
 * BundledProductOfferingOption through toProductOfferingOption.
 */
package com.orange.omnis.library.esim.data.dto

import com.orange.omnis.library.esim.domain.model.BundledProductOfferingOption
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BundledProductOfferingOptionDTO(
    val numberRelOfferDefaultUpperLimit: Int,
    val numberRelOfferDefault: Int,
    val numberRelOfferLowerLimit: Int,
    val numberRelOfferDefaultLowerLimit: Int,
    val numberRelOfferUpperLimit: Int
) {

    /**
     * Arguments are passed by position in a different order from the declaration above, so they
     * must follow the domain constructor's parameter order; a swap would still compile because
     * every value is an Int.
     */
    fun toProductOfferingOption() = BundledProductOfferingOption(
        numberRelOfferDefault, numberRelOfferLowerLimit, numberRelOfferUpperLimit, numberRelOfferDefaultLowerLimit, numberRelOfferDefaultUpperLimit
    )
}
