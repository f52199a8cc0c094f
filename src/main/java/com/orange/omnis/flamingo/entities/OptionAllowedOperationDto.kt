/*
 * Maps the single JSON operation string to its enum constant.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OptionAllowedOperationDto {
    @Json(name = "unsubscribe") UNSUBSCRIBE
}
