/*
 * Holds one characteristic-value use as read from JSON; Moshi generates its adapter, and the two
 * cardinality fields may be left out because they default to null.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id, valueType, configurable and the value list are non-null.
 */
@JsonClass(generateAdapter = true)
data class ProdSpecCharValueUseDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "valueType")
    val valueType: String,
    @Json(name = "configurable")
    val configurable: Boolean,
    @Json(name = "minCardinality")
    val minCardinality: Int? = null,
    @Json(name = "maxCardinality")
    val maxCardinality: Int? = null,
    @Json(name = "productSpecCharacteristicValue")
    val productSpecCharacteristicValue: List<ProductSpecCharacteristicValueDto>,
    @Json(name = "name")
    val name: String?
)
