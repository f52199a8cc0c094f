/*
 * Every field is nullable and defaults to null, so any subset of keys decodes.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoDto(
    val balance: BalanceDto? = null,
    val account: AccountDto? = null,
    @Json(name = "plans") val migrationPlans: List<PlanDto>? = null,
    val refreshDate: Long? = null
)
