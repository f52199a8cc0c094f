/*
 * Holds one product characteristic as a Moshi JSON model; id and value are required, the rest are
 * nullable, and name, valueId and valueType default to null.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCharacteristicDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "valueId")
    val valueId: String? = null,
    @Json(name = "value")
    val value: String,
    @Json(name = "valueName")
    val valueName: String?,
    @Json(name = "valueType")
    val valueType: String? = null,
)
