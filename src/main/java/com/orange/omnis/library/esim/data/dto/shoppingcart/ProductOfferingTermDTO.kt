/*
 * Holds an offering term whose id, duration and name must all be present and non-null in the JSON.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOfferingTermDTO(
    @Json(name = "id") val id: String,
    @Json(name = "duration") val duration: DurationDTO,
    @Json(name = "name") val name: String
)
