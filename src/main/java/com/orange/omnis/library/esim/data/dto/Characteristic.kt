package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * The single id property is nullable and defaults to null when absent.
 */
@d_2(generateAdapter = true)
data class Characteristic (
	@c_2(name = "id") val id: String? = null
)
