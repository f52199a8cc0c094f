/*
 * Characteristic holding only an optional id, null by default.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Characteristic (
	@Json(name = "id") val id: String? = null
)
