package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * Every field is optional; characteristic nests a Characteristic object.
 */
@d_2(generateAdapter = true)
data class ContactMediumItem (
	@c_2(name = "notifyed") val notifyed: Boolean? = null,
	@c_2(name = "mediumType") val mediumType: String? = null,
	@c_2(name = "characteristic") val characteristic: Characteristic? = null
)
