/*
 * Channel reference with an optional name and id, mapped to the same JSON keys.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Channel (
	@Json(name = "name") val name: String? = null,
	@Json(name = "id") val id: String? = null
)
