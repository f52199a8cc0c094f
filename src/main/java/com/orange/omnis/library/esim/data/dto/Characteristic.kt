package com.orange.omnis.library.esim.data.dto

import ep.c_2
import ep.d_2

/**
 * The single id property is nullable and defaults to null when absent.
 */
@d_2(generateAdapter = true)
data class Characteristic (
	@c_2(name = "id") val id: String? = null
)
