/*
 * Holds an emergency credit whose id is required; the six other fields may be null.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmergencyCreditDto(
  val id: String,
  val nAmount: Double?,
  val amount: String?,
  val nFees: Double?,
  val total: String?,
  val unit: String?,
  val validity: String?
)
