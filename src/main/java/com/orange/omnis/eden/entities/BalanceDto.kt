/*
 * Holds balance data for Moshi's generated adapter; only list must be non-null.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceDto(
    val dashboardGauges: List<BalanceInfoDto>?,
    val dashboardPanel: List<BalanceInfoDto>?,
    val categories: List<CategoryDto>?,
    val list: List<BalanceInfoDto>
)
