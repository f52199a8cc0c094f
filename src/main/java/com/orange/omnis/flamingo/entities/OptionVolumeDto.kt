/*
 * The volume of an option, as a numeric value with its unit string.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionVolumeDto(
    val value: Double,
    val unit: String
)
