package com.orange.omnis.feature.transport_mobile_payment_data.model

import json.Json
import json.JsonClass

/**
 * The only field is required, and there is no default.
 */
@JsonClass(generateAdapter = true)
data class PriceDto(
    @Json(name = "taxIncludedAmount")
    val taxIncludedAmount: TaxIncludedAmountDto
)
