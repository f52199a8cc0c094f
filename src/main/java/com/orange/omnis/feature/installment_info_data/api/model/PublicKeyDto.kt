package com.orange.omnis.feature.installment_info_data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Public Key.
 */
@JsonClass(generateAdapter = true)
data class PublicKeyDto(

    @Json(name = "name")
    val name: String,

    @Json(name = "id")
    val id: String
)
