package com.orange.omnis.flamingo.entities

import json.JsonClass

/**
 * Moshi uses the generated OptionFeeDtoJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class OptionFeeDto(
        val label: String?,
        val amount: Double
)
