/*
 * A Moshi JSON model of a public key, made of an id and a name.
 */
package com.orange.omnis.feature.data_sharing_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * If the JSON has no name, the name becomes "msisdn"; a name given as null stays null.
 */
@JsonClass(generateAdapter = true)
data class PublicKey(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String? = "msisdn"
)
