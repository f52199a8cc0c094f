/*
 * Describes one postpaid main balance with an amount, name, currency, id and a label for the
 * remaining value. Every field is optional and defaults to null.
 */
package com.orange.omnis.feature.loyalty_program_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostpaidMainBalancesItem(
    @Json(name = "remainingValue") val remainingValue: Double? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "remainingValueName") val remainingValueName: String? = null
)
