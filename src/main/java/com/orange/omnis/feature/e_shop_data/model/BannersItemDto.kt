/*
 * Holds one banner entry as Moshi reads it from JSON. Every property is nullable and defaults to
 * null, so a missing key leaves a gap instead of failing the parse.
 */
package com.orange.omnis.feature.e_shop_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannersItemDto(

    @Json(name = "button")
    val button: ButtonDto? = null,

    @Json(name = "image")
    val image: String? = null,

    @Json(name = "imageURL")
    val imageURL: Map<String, String>? = null,

    @Json(name = "redirect_url")
    val redirectUrl: Map<String, String>? = null,

    @Json(name = "description")
    val description: DescriptionDto? = null,

    @Json(name = "title")
    val title: TitleDto? = null,

    @Json(name = "type")
    val type: String? = null
)
