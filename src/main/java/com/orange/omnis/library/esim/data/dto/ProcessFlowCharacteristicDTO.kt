/*
 * Data holder for a characteristic whose value is typed Any; name and both cardinalities default
 * to null.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcessFlowCharacteristicDTO(
    val id: String,
    val valueType: String,
    val value: Any,
    val name: String? = null,
    val minCardinality: Int? = null,
    val maxCardinality: Int? = null,
    val configurable : Boolean
)
