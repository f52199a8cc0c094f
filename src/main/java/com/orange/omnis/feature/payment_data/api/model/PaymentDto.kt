/*
 * Holds one payment as decoded from JSON. totalAmount, paymentMethod, paymentDate and status are
 * required. name, channel, id and account default to null when absent, and payer and paymentItems
 * have no default but may be null.
 */
package com.orange.omnis.feature.payment_data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaymentDto(
    @Json(name = "totalAmount")
    val totalAmount: TotalAmountDto,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "channel")
    val channel: ChannelDto? = null,
    @Json(name = "paymentMethod")
    val paymentMethod: PaymentMethodDto,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "paymentDate")
    val paymentDate: String,
    @Json(name = "payer")
    val payer: PayerDto?,
    @Json(name = "account")
    val account: AccountDto? = null,
    @Json(name = "paymentItems")
    val paymentItems: List<PaymentItemDto>?,
    @Json(name = "status")
    val status: String
)
