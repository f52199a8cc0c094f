/*
 * Holds four optional strings mapped to same-named JSON keys, each defaulting to null; Moshi
 * generates its adapter.
 */
package com.orange.omnis.feature.my_document_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorageSpecification(
    @Json(name = "valueType") val valueType: String?=null,
    @Json(name = "name")      val name:      String?=null,
    @Json(name = "id")        val id:        String?=null,
    @Json(name = "value")     val value:     String?=null
)
