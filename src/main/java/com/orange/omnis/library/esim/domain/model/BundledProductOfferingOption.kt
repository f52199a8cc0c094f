/*
 * Holds a default count and lower and upper limit counts for a bundled offering option.
 */
package com.orange.omnis.library.esim.domain.model

data class BundledProductOfferingOption(
    val numberRelOfferDefault: Int? = 0,
    val numberRelOfferLowerLimit: Int,
    val numberRelOfferUpperLimit: Int,
    val numberRelOfferDefaultLowerLimit: Int,
    val numberRelOfferDefaultUpperLimit: Int
)
