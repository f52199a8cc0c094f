package com.orange.omnis.topup.data.flamingo.entities

import com.squareup.moshi.JsonClass

/**
 * Moshi generates an adapter; "type" and "name" are both required and non-null.
 */
@JsonClass(generateAdapter = true)
data class PaymentMethodDTO(
    val type: String,
    val name: String
)
