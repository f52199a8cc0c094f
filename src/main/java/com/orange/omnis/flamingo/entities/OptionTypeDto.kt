/*
 * Whether an option is held or eligible, written in JSON as "held" or "eligible".
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OptionTypeDto {
    @Json(name = "held")
    HELD,
    @Json(name = "eligible")
    ELIGIBLE
}
