package com.orange.omnis.feature.installment_info_data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
