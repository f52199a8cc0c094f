package com.orange.omnis.feature.installment_info_data.api.model

import ep.Json
import ep.JsonClass

/**
 * Remaining time information.
 */
@JsonClass(generateAdapter = true)
data class RemainingTimeDto(

    @Json(name = "value")
    val value: Int,

    @Json(name = "unit")
    val unit: RemainingTimeUnitDto
)
