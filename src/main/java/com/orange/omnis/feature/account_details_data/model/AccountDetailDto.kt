/*
 * Moshi model for one account entry: an id and a required nested credit limit.
 */
package com.orange.omnis.feature.account_details_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountDetailDto(
    @Json(name = "id") val id: String,
    @Json(name = "creditLimit") val creditLimit: CreditLimitDto
)
