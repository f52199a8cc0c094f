/*
 * Data class for a product specification characteristic value. value and valueName default to an
 * empty string when they are omitted, while valueId and valueType are required.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductSpecCharacteristicValueDto(
        @Json(name = "valueId")
        val valueId: String,
        @Json(name = "value")
        val value: String? = "",
        @Json(name = "valueName")
        val valueName: String? = "",
        @Json(name = "valueType")
        val valueType: String
)
