package com.orange.omnis.feature.loyalty_program_data.model

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * Every field is nullable with a null default, so a JSON object with any subset of these keys,
 * including none, still builds an item.
 */
@d_2(generateAdapter = true)
data class UnlimitedBalancesItem(
    @c_2(name = "unit")
    val unit: String? = null,
    @c_2(name = "balanceType")
    val balanceType: String? = null,
    @c_2(name = "bucketType")
    val bucketType: String? = null,
    @c_2(name = "isMainBalance")
    val isMainBalance: Boolean? = null,
    @c_2(name = "remainingValue")
    val remainingValue: Double? = null,
    @c_2(name = "name")
    val name: String? = null,
    @c_2(name = "id")
    val id: String? = null,
    @c_2(name = "gaugeN")
    val gaugeN: Int? = null
)
