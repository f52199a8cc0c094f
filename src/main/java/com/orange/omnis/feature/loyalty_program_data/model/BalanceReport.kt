package com.orange.omnis.feature.loyalty_program_data.model

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * Only regularBalances is required; the two nullable lists default to null when their keys are
 * absent from the JSON.
 */
@d_2(generateAdapter = true)
data class BalanceReport(
    @c_2(name = "regularBalances") val regularBalances: List<com.orange.omnis.feature.loyalty_program_data.model.RegularBalancesItem>,
    @c_2(name = "postpaidMainBalances") val postpaidMainBalances: List<com.orange.omnis.feature.loyalty_program_data.model.PostpaidMainBalancesItem>? = null,
    @c_2(name = "unlimitedBalances") val unlimitedBalances: List<com.orange.omnis.feature.loyalty_program_data.model.UnlimitedBalancesItem>? = null
)
