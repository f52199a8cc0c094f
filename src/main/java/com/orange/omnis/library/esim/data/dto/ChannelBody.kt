package com.orange.omnis.library.esim.data.dto

import ep.c_2
import ep.d_2

/**
 * A missing id falls back to the fixed default rather than failing.
 */
@d_2(generateAdapter = true)
data class ChannelBody (
	@c_2(name = "id") val id: String = "MYO_ESIM"
)
