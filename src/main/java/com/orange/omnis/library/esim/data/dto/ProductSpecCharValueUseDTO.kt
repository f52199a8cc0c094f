/*
 * Characteristic usage of a product specification as the JSON gives it: id, type, configurability,
 * cardinality bounds, allowed values and name, all optional.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductSpecCharValueUseDTO(
    val id: String? = null,
    val valueType: String? = null,
    val configurable: Boolean? = null,
    val minCardinality: Int? = null,
    val maxCardinality: Int? = null,
    val productSpecCharacteristicValue: List<ProductSpecCharacteristicValueDTO>? = null,
    val name: String? = null
)
