/*
 * Holds a required payer name, read from the JSON key name.
 */
package com.orange.omnis.feature.payment_data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayerDto(@Json(name = "name") val name: String)
