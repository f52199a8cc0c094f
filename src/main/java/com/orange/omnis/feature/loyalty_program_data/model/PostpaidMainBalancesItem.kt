package com.orange.omnis.feature.loyalty_program_data.model

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * Every field is optional; a JSON object with none of these keys still yields an item with all
 * nulls.
 */
@d_2(generateAdapter = true)
data class PostpaidMainBalancesItem(
    @c_2(name = "remainingValue") val remainingValue: Double? = null,
    @c_2(name = "name") val name: String? = null,
    @c_2(name = "currency") val currency: String? = null,
    @c_2(name = "id") val id: String? = null,
    @c_2(name = "remainingValueName") val remainingValueName: String? = null
)
