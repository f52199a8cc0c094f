/*
 * Maps the three JSON option characteristic strings to enum constants through Moshi name
 * annotations.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OptionCharacteristicDto {
    @Json(name = "bonusOnRecharge") BONUS_ON_RECHARGE,
    @Json(name = "emergencyCredit") EMERGENCY_CREDIT,
    @Json(name = "emergencyBundle") EMERGENCY_BUNDLE
}
