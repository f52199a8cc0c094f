/*
 * Maps the four offer status strings in JSON to enum constants through Moshi name annotations.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OfferStatusDto {
    @Json(name = "active") ACTIVE,
    @Json(name = "inActivation") IN_ACTIVATION,
    @Json(name = "inDeactivation") IN_DEACTIVATION,
    @Json(name = "inactive") INACTIVE
}
