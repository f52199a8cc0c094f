/*
 * Holds an id and a name, both required non-null strings, which the PublicKeyDtoJsonAdapter reads
 * and writes.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicKeyDto (

    @Json(name = "id")
    val id: String,

    @Json(name = "name")
    val name: String
)
