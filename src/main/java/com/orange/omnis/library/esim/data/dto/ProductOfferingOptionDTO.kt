/*
 * Holds the five numberRelOffer values of a product offering option, of which only
 * numberRelOfferDefault may be null.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOfferingOptionDTO(
    val numberRelOfferDefault: Int?,
    val numberRelOfferLowerLimit: Int,
    val numberRelOfferUpperLimit: Int,
    val numberRelOfferDefaultLowerLimit: Int,
    val numberRelOfferDefaultUpperLimit: Int,
)
