/*
 * Request body holding one id, which defaults to MYO_ESIM when not set.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelBody (
	@Json(name = "id") val id: String = "MYO_ESIM"
)
