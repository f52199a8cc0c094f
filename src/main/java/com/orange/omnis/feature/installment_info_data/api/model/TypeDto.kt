/*
 * Installment item kind, device or screen, read from lowercase JSON names.
 */
package com.orange.omnis.feature.installment_info_data.api.model

import com.squareup.moshi.Json

/**
 * Type - Device or Screen.
 */
enum class TypeDto {

  @Json(name = "device")
  DEVICE,

  @Json(name = "screen")
  SCREEN
}
