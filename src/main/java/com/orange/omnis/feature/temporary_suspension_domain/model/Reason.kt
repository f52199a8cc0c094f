package com.orange.omnis.feature.temporary_suspension_domain.model

import json.Json
import json.JsonClass

/**
 * Both fields are required; the adapter throws when either is missing or null.
 */
@JsonClass(generateAdapter = true)
data class Reason(
	@Json(name = "message")
	val message: String,

	@Json(name = "code")
	val code: String
)
