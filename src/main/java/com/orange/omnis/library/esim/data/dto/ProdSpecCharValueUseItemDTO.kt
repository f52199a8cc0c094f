/*
 * Describes one characteristic value use: id, value type, configurability, cardinality bounds and
 * its list of values, with only name optional and defaulting to null.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProdSpecCharValueUseItemDTO(
    val id: String,
    val valueType: String,
    val configurable: Boolean,
    val minCardinality: Int,
    val maxCardinality: Int,
    val productSpecCharacteristicValue: List<ProductSpecCharacteristicValueDTO>,
    val name: String? = null
)
