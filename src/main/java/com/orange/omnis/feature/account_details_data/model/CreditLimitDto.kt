/*
 * Moshi model for a credit limit: a required id, a nullable current value and an optional list of
 * offered values that defaults to null.
 */
package com.orange.omnis.feature.account_details_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreditLimitDto(
    @Json(name = "availableValue") val availableValue: List<String>? = null,
    @Json(name = "id") val id: String,
    @Json(name = "currentValue") val currentValue: String?
)
