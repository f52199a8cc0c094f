package com.orange.omnis.feature.loyalty_program_data.model

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * The first six properties have no default, so the adapter rejects JSON where any of them is
 * absent or null. The last six default to null when their key is missing.
 */
@d_2(generateAdapter = true)
data class RegularBalancesItem(
    @c_2(name = "unit") val unit: String,
    @c_2(name = "balanceType") val balanceType: String,
    @c_2(name = "isMainBalance") val isMainBalance: Boolean,
    @c_2(name = "remainingValue") val remainingValue: Double,
    @c_2(name = "name") val name: String,
    @c_2(name = "id") val id: String,
    @c_2(name = "remainingValueName") val remainingValueName: String? = null,
    @c_2(name = "bucketType") val bucketType: String? = null,
    @c_2(name = "validFor") val validFor: ValidFor? = null,
    @c_2(name = "initialValueName") val initialValueName: String? = null,
    @c_2(name = "initialValue") val initialValue: Int? = null,
    @c_2(name = "gaugeN") val gaugeN: Int? = null,
)
