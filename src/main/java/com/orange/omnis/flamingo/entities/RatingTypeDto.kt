/*
 * Lists four rating types, each mapped by @Json to its wire name; generateAdapter = false leaves
 * conversion to Moshi's standard enum handling.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class RatingTypeDto {
    @Json(name = "prepaid")
    PREPAID,
    @Json(name = "postpaid")
    POSTPAID,
    @Json(name = "postpaidControlled")
    POSTPAID_CONTROLLED,
    @Json(name = "hybrid")
    HYBRID
}
