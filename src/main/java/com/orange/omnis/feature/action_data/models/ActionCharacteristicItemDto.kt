package com.orange.omnis.feature.action_data.models

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * Every field is required and non-null; the generated adapter rejects missing or null values.
 */
@d_2(generateAdapter = true)
internal data class ActionCharacteristicItemDto (

	@c_2(name = "valueType") val valueType : String,
	@c_2(name = "name") val name : String,
	@c_2(name = "value") val value : String
)
