package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

@d_2(
    generateAdapter = true
)
/**
 * taxIncludedAmount is required; a missing or null value fails deserialization.
 */
public data class Price(
    @c_2(name = "taxIncludedAmount")
    val taxIncludedAmount: TaxIncludedAmount,
)
