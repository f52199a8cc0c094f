/*
 * Lists the balance types, each bound by @Json to its JSON string, so "outOfMainOffer" reads as
 * OUT_OF_MAIN_OFFER.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class BalanceTypeDto {
  @Json(name = "unitary")
  UNITARY,

  @Json(name = "cumulated")
  CUMULATED,

  @Json(name = "outOfMainOffer")
  OUT_OF_MAIN_OFFER
}
