/*
 * Holds a banner button's action URL, style and String-to-String text map, each optional and null
 * when absent.
 */
package com.orange.omnis.feature.e_shop_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonDto(

    @Json(name = "action_url")
    val actionUrl: String? = null,

    @Json(name = "style")
    val style: String? = null,

    @Json(name = "text")
    val text: Map<String, String>? = null
)
