/*
 * One balance entry as read from JSON by Moshi; every property is nullable and defaults to null,
 * so any key may be missing and the generated adapter still builds an instance.
 */
package com.orange.omnis.feature.loyalty_program_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnlimitedBalancesItem(
    @Json(name = "unit")
    val unit: String? = null,
    @Json(name = "balanceType")
    val balanceType: String? = null,
    @Json(name = "bucketType")
    val bucketType: String? = null,
    @Json(name = "isMainBalance")
    val isMainBalance: Boolean? = null,
    @Json(name = "remainingValue")
    val remainingValue: Double? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "gaugeN")
    val gaugeN: Int? = null
)
