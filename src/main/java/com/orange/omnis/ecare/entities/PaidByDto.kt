/*
 * Neither field is nullable, so JSON needs both id and paymentVariableSymbol.
 */
package com.orange.omnis.ecare.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaidByDto(
    var id: Int,
    var paymentVariableSymbol: String
)
