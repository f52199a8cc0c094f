package com.orange.omnis.feature.my_document_data.model

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * Fields default to null, so the adapter can build an instance from partial JSON.
 */
@d_2(generateAdapter = true)
data class StorageSpecification(
    @c_2(name = "valueType") val valueType: String?=null,
    @c_2(name = "name")      val name:      String?=null,
    @c_2(name = "id")        val id:        String?=null,
    @c_2(name = "value")     val value:     String?=null
)
