/*
 * Lifecycle state of an option. JSON uses the @Json names, so "inActivation" maps to
 * IN_ACTIVATION, and an unknown string fails.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OptionStatusDto {
    @Json(name = "active")
    ACTIVE,
    @Json(name = "inActivation")
    IN_ACTIVATION,
    @Json(name = "inDeactivation")
    IN_DEACTIVATION,
    @Json(name = "inactive")
    INACTIVE
}
