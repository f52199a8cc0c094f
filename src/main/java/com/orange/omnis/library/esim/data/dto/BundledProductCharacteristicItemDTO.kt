/*
 * Describes one bundled product characteristic: id, value type, configurability, minimum and
 * maximum cardinality, a list of possible values and a name, all optional and null by default.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BundledProductCharacteristicItemDTO(
        val id: String? = null,
        val valueType: String? = null,
        val configurable: Boolean? = null,
        val minCardinality: Int? = null,
        val maxCardinality: Int? = null,
        val bundledProductCharacteristicValue: List<ProductSpecCharacteristicValueDTO>? = null,
        val name: String? = null)
