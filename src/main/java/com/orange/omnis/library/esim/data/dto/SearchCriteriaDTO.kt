package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data Transfer Object for search criteria.
 *
 * @param quantity The quantity as a string.
 * @param type The type, serialized as "@type".
 * @param stockItem Details of the stock item.
 * @param place Details of the place.
 * @param resource Details of the resource.
 */
@JsonClass(generateAdapter = true)
data class SearchCriteriaDTO(
    @Json(name = "quantity")
    val quantity: String? = null,

    @Json(name = "@type")
    val type: String? = null,

    @Json(name = "stockItem")
    val stockItem: StockItemDTO? = null,

    @Json(name = "place")
    val place: PlaceDTO? = null,

    @Json(name = "resource")
    val resource: ResourceItem? = null
)
