/*
 * Holds one balance entry decoded from JSON by Moshi: six required properties, and six optional
 * ones that default to null when their key is absent.
 */
package com.orange.omnis.feature.loyalty_program_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true pairs this class with RegularBalancesItemJsonAdapter, whose defaults
 * constructor falls back on the null defaults declared here.
 */
@JsonClass(generateAdapter = true)
data class RegularBalancesItem(
    @Json(name = "unit") val unit: String,
    @Json(name = "balanceType") val balanceType: String,
    @Json(name = "isMainBalance") val isMainBalance: Boolean,
    @Json(name = "remainingValue") val remainingValue: Double,
    @Json(name = "name") val name: String,
    @Json(name = "id") val id: String,
    @Json(name = "remainingValueName") val remainingValueName: String? = null,
    @Json(name = "bucketType") val bucketType: String? = null,
    @Json(name = "validFor") val validFor: ValidFor? = null,
    @Json(name = "initialValueName") val initialValueName: String? = null,
    @Json(name = "initialValue") val initialValue: Int? = null,
    @Json(name = "gaugeN") val gaugeN: Int? = null,
)
