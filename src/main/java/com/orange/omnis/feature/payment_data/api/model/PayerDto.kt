package com.orange.omnis.feature.payment_data.api.model

import json.Json
import json.JsonClass

/**
 * Declares a single required name field. Its adapter is generated from the annotation.
 */
@JsonClass(generateAdapter = true)
data class PayerDto(@Json(name = "name") val name: String)
