/*
 * Moshi model for one action characteristic, whose three fields are all required and non-null.
 */
package com.orange.omnis.feature.action_data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ActionCharacteristicItemDto (

	@Json(name = "valueType") val valueType : String,
	@Json(name = "name") val name : String,
	@Json(name = "value") val value : String
)
