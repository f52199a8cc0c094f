/*
 * Holds one account detail read from JSON, with a required identifier.
 */
package com.orange.omnis.feature.my_document_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountDetailDto(
    @Json(name = "id") val id: String
)
