package com.orange.omnis.feature.loyalty_program_data.model

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * startDateTime has no default and is non-null, so input lacking it cannot be parsed into a
 * ValidFor.
 */
@d_2(generateAdapter = true)
data class ValidFor(
    @c_2(name = "startDateTime")
    val startDateTime: String,
    @c_2(name = "endDateTime")
    val endDateTime: String? = null
)
