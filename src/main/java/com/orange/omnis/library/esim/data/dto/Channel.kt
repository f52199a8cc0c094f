package com.orange.omnis.library.esim.data.dto

import ep.c_2
import ep.d_2

/**
 * Both fields are optional, so a channel with neither name nor id still parses.
 */
@d_2(generateAdapter = true)
data class Channel (
	@c_2(name = "name") val name: String? = null,
	@c_2(name = "id") val id: String? = null
)
