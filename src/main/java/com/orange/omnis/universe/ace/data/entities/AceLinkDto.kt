package com.orange.omnis.universe.ace.data.entities

import com.squareup.moshi.JsonClass as d_2

/**
 * Only "name" is required; each of the other link targets may be null, and more than one may be
 * set at the same time.
 */
@d_2(generateAdapter = true)
data class AceLinkDto(
    val name: String,
    val call: String?,
    val web: String?,
    val local: String?,
    val sms: String?,
    val message: String?
)
