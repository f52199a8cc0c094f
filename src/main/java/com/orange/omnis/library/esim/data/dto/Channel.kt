package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * Both fields are optional, so a channel with neither name nor id still parses.
 */
@d_2(generateAdapter = true)
data class Channel (
	@c_2(name = "name") val name: String? = null,
	@c_2(name = "id") val id: String? = null
)
