/*
 * Moshi-mapped product characteristic: id is required and non-null; the other five fields are
 * nullable, and only name, valueId and valueType default to null.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCharacteristic(
    @Json(name = "id") val id: String,

    @Json(name = "name") val name: String? = null,

    @Json(name = "valueId") val valueId: String? = null,

    @Json(name = "value") val value: String?,

    @Json(name = "valueName") val valueName: String?,

    @Json(name = "valueType") val valueType: String? = null
)
