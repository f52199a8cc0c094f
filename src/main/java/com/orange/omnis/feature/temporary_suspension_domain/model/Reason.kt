/*
 * A message and code pair that Moshi reads and writes through ReasonJsonAdapter; both keys are
 * required non-null strings.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reason(
	@Json(name = "message")
	val message: String,

	@Json(name = "code")
	val code: String
)
