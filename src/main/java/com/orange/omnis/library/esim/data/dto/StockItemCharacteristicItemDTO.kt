/*
 * Moshi-mapped JSON object of five nullable String fields, all defaulting to null, used as the
 * list element type of StockItemDTO's stockItemCharacteristic.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockItemCharacteristicItemDTO(@Json(name="valueId"
)
val valueId: String? = null,
@Json(name="valueType"
)
val valueType: String? = null,
@Json(name="name"
)
val name: String? = null,
@Json(name="id"
)
val id: String? = null,
@Json(name="value"
)
val value: String? = null)
