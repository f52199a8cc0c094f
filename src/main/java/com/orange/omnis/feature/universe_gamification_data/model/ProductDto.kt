/*
 * Holds one product read from JSON, with each key mapped by @Json; all six properties, including
 * the nested ProductOfferingDto, are non-null and none has a default.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDto (
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "index") val index: Double,
    @Json(name = "textColor") val textColor: String,
    @Json(name = "backgroundColor") val backgroundColor: String,
    @Json(name = "productOffering") val productOffering: ProductOfferingDto,
)
