/*
 * Holds the id string that getAccountDetails returns for each account.
 */
package com.orange.omnis.feature.payment_data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountDetailDto(@Json(name = "id") val id: String)
