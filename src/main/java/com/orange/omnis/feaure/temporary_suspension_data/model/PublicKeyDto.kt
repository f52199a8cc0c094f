package com.orange.omnis.feaure.temporary_suspension_data.model

import json.Json
import json.JsonClass

/**
 * Both fields are required and non-null. The generated adapter rejects input missing either one.
 */
@JsonClass(generateAdapter = true)
data class PublicKeyDto (

    @Json(name = "id")
    val id: String,

    @Json(name = "name")
    val name: String
)
