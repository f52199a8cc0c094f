package com.orange.omnis.feature.my_document_data.model

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * Both fields default to null, which the adapter relies on when a key is absent.
 */
@d_2(generateAdapter = true)
data class ValidFor(
    @c_2(name = "startDateTime")  val startDateTime:  String?=null,
    @c_2(name = "endDateTime")    val endDateTime:    String?=null
)
