/*
 * Maps the two JSON activation time strings to enum constants via Moshi names.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OptionActivationTimeDto {
    @Json(name = "fromNow") FROM_NOW,
    @Json(name = "fromNextBillingDay") FROM_NEXT_BILLING_DAY
}
