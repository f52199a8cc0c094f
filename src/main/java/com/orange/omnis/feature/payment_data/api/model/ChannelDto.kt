/*
 * Carries one required channel name string for JSON mapping.
 */
package com.orange.omnis.feature.payment_data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelDto(@Json(name = "name") val name: String)
