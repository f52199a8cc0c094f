/*
 * Holds one parsed JSON item, which can nest further items through itemsRelationship, forming a
 * tree with no fixed depth.
 */
package com.orange.omnis.feature.utilities_data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A key missing from the JSON takes its default: null for every field except isArticle, which
 * becomes false.
 */
@JsonClass(generateAdapter = true)
data class ItemDto(
    @Json(name = "article")            val article: ArticleDto? = null,
    @Json(name = "icon_url")           val iconUrl: String? = null,
    @Json(name = "itemsRelationship")  val itemsRelationship: List<ItemDto>? = null,
    @Json(name = "title")              val title: Map<String, String>? = null,
    @Json(name = "type")               val type: String? = null,
    @Json(name = "redirect_url")       val redirectUrl: Map<String, String>? = null,
    @Json(name = "isArticle")          val isArticle: Boolean? = false
)
