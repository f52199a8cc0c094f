/*
 * Holds one transfer's JSON fields, each nullable and mutable; identifierReceiver defaults to an
 * empty IdentifierReceiver() rather than null when no value is given.
 */
package com.orange.omnis.feature.data_sharing_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferDto(
  @Json(name = "status")
  var status: String? = null,
  @Json(name = "identifierReceiver")
  var identifierReceiver: IdentifierReceiver? = IdentifierReceiver(),
  @Json(name = "transferType")
  var transferType: String? = null,
  @Json(name = "amount")
  var amount: Long? = null,
  @Json(name = "unit")
  var unit: String? = null,
  @Json(name = "userMessage")
  var userMessage: String? = null
)
