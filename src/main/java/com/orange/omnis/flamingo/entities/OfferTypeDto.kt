/*
 * Maps the three JSON number type strings to enum constants via Moshi names.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OfferTypeDto {
  @Json(name = "msisdn") MSISDN,
  @Json(name = "fixedLineNumber") FIXED_LINE_NUMBER,
  @Json(name = "phoneNumber") PHONE_NUMBER
}
