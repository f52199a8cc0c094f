/*
 * Describes one characteristic value use for a process flow; id is its only non-null property
 * without a default.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcessFlowSpecCharValueUseDTO(
  val minCardinality: Int? = null,
  val valueType: String? = null,
  val id: String,
  val value: List<Any>? = null,
  val configurable: Boolean? = null,
  val maxCardinality: Int? = null
)
