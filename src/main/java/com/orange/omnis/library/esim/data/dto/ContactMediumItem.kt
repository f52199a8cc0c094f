/*
 * Contact medium entry with an optional Boolean notifyed, a medium type string and a nested
 * Characteristic, each null by default.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactMediumItem (
	@Json(name = "notifyed") val notifyed: Boolean? = null,
	@Json(name = "mediumType") val mediumType: String? = null,
	@Json(name = "characteristic") val characteristic: Characteristic? = null
)
