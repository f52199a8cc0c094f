/*
 * Moshi-mapped characteristic value use; only name has a default, so the JSON may omit it.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlowSpecCharValueUseDTO(val id: String, val maxCardinality: Int?, val valueType: String, val value: Any?, val minCardinality: Int?, val configurable: Boolean, val name: String = "")
