/*
 * Units a remaining time is counted in, read from lowercase JSON names.
 */
package com.orange.omnis.feature.installment_info_data.api.model

import com.squareup.moshi.Json

/**
 * Remaining Time Unit.
 */
enum class RemainingTimeUnitDto {

  @Json(name = "day")
  DAY,

  @Json(name = "week")
  WEEK,

  @Json(name = "month")
  MONTH
}
