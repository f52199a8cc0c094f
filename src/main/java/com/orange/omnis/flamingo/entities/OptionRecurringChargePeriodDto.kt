/*
 * Charge period of an option price, read and written as "oneShot" or "monthly" through the @Json
 * names.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OptionRecurringChargePeriodDto {
    @Json(name = "oneShot")
    ONE_SHOT,
    @Json(name = "monthly")
    MONTHLY
}
