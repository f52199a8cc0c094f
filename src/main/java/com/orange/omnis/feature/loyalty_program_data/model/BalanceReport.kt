/*
 * Holds a balance report read from JSON: a required list of regular balances, plus optional
 * postpaid main and unlimited lists that become null when their keys are missing.
 */
package com.orange.omnis.feature.loyalty_program_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceReport(
    @Json(name = "regularBalances") val regularBalances: List<com.orange.omnis.feature.loyalty_program_data.model.RegularBalancesItem>,
    @Json(name = "postpaidMainBalances") val postpaidMainBalances: List<com.orange.omnis.feature.loyalty_program_data.model.PostpaidMainBalancesItem>? = null,
    @Json(name = "unlimitedBalances") val unlimitedBalances: List<com.orange.omnis.feature.loyalty_program_data.model.UnlimitedBalancesItem>? = null
)
