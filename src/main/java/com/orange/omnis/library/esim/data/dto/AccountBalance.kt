/*
 * Holds an account balance amount and its type as two required strings.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountBalance(
        val amount: String,
        val balanceType: String
)
