/*
 * One account balance decoded from JSON by a generated Moshi adapter; the amounts, validity period
 * and carry-over display flag may be null, while every other field must be present and non-null.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceDto(
    val id: String,
    val name: String,
    val balanceUsageType: BalanceUsageTypeDto,
    val unit: String,
    val remainingValue: Double?,
    val usedValue: Double?,
    val carryOverValue: Double?,
    val isMainBalance: Boolean,
    val isUnlimited: Boolean,
    val balanceType: BalanceTypeDto,
    val balanceDisplayLevels: List<BalanceDisplayLevelDto>,
    val validFor: BalanceValidityPeriodDto?,
    val shouldIgnoreCarryOverInBalanceDisplay: Boolean?,
)
