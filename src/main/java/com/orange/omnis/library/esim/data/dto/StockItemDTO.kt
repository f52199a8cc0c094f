/*
 * Moshi-mapped stock item whose JSON key "@type" maps to the property type. Each field is nullable
 * and defaults to null, so any key may be absent, and its characteristics list may also be null.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockItemDTO(@Json(name="stockItemCharacteristic"
)
val stockItemCharacteristic: List<StockItemCharacteristicItemDTO>? = null,
@Json(name="@type"
)
val type: String? = null,
@Json(name="resourceSpecification"
)
val resourceSpecification: ResourceSpecificationDTO? = null,
@Json(name="name"
)
val name: String? = null,
@Json(name="id"
)
val id: String? = null,
@Json(name="stockItemType"
)
val stockItemType: String? = null)
