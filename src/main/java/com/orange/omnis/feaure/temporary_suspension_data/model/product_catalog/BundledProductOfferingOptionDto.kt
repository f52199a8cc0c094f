/*
 * Holds five optional integer limits and defaults for a bundled offering option, each bound to a
 * JSON key of the same name.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_catalog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so any key missing from the JSON ends up null.
 */
@JsonClass(generateAdapter = true)
data class BundledProductOfferingOptionDto(
    @Json(name = "numberRelOfferDefaultUpperLimit")
    val numberRelOfferDefaultUpperLimit: Int? = null,
    @Json(name = "numberRelOfferDefault")
    val numberRelOfferDefault: Int? = null,
    @Json(name = "numberRelOfferLowerLimit")
    val numberRelOfferLowerLimit: Int? = null,
    @Json(name = "numberRelOfferDefaultLowerLimit")
    val numberRelOfferDefaultLowerLimit: Int? = null,
    @Json(name = "numberRelOfferUpperLimit")
    val numberRelOfferUpperLimit: Int? = null
)
