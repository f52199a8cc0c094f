/*
 * Holds one stock-level entry read from JSON. Every field is nullable with a null default, so any
 * subset of keys still builds an instance, and the "@type" key fills type.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryStockLevelItemItem(
    @Json(name = "quantity") val quantity: Int? = null,
    @Json(name = "resource") val resource: List<ResourceItem>? = null,
    @Json(name = "@type") val type: String? = null,
    @Json(name = "stockItem") val stockItem: StockItemDTO? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "place") val place: PlaceDTO? = null
)
