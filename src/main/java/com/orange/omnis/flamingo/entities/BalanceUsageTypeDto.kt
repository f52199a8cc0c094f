/*
 * Lists the usage kinds a balance can have; each @Json name is the JSON string, so
 * "voiceOrMessage" reads as VOICE_OR_MESSAGE.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class BalanceUsageTypeDto {
  @Json(name = "money")
  MONEY,

  @Json(name = "data")
  DATA,

  @Json(name = "voice")
  VOICE,

  @Json(name = "message")
  MESSAGE,

  @Json(name = "voiceOrMessage")
  VOICE_OR_MESSAGE,

  @Json(name = "mobileSignature")
  MOBILE_SIGNATURE
}
