/*
 * Holds a key id and a name, which defaults to "msisdn" when a Kotlin caller omits it.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicKey(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String = "msisdn"
)
