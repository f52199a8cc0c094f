/*
 * Holds four optional integer limits for a product catalog offering option; each defaults to null,
 * so a JSON object missing any key still deserializes.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_catalog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This annotation tells Moshi to look up ProductOfferingOptionDtoJsonAdapter for this type.
 */
@JsonClass(generateAdapter = true)
data class ProductOfferingOptionDto (

    @Json(name = "numberRelOfferDefaultUpperLimit")
    val numberRelOfferDefaultUpperLimit: Int? = null,

    @Json(name = "numberRelOfferLowerLimit")
    val numberRelOfferLowerLimit: Int? = null,

    @Json(name = "numberRelOfferDefaultLowerLimit")
    val numberRelOfferDefaultLowerLimit: Int? = null,

    @Json(name = "numberRelOfferUpperLimit")
    val numberRelOfferUpperLimit: Int? = null

)
