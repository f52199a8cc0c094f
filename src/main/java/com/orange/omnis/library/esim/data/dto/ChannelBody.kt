package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * A missing id falls back to the fixed default rather than failing.
 */
@d_2(generateAdapter = true)
data class ChannelBody (
	@c_2(name = "id") val id: String = "MYO_ESIM"
)
