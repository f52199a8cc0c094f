/*
 * Price holding one required tax-included amount, read from the JSON key taxIncludedAmount.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public data class Price(
    @Json(name = "taxIncludedAmount")
    val taxIncludedAmount: TaxIncludedAmount,
)
