/*
 * Moshi codegen model; if hasButton is absent it becomes false, but an explicit JSON null stays
 * null.
 */
package com.orange.omnis.feature.utilities_data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleDto(

	@Json(name = "buttonArticle")
	val buttonArticle: ButtonArticleDto? = null,

	@Json(name = "description")
	val description: Map<String, Map<String, String>>? = null,

	@Json(name = "hasButton")
	val hasButton: Boolean?  = false
)
