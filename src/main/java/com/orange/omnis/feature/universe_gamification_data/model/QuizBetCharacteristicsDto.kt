/*
 * Describes a quiz bet as a type string, an integer betStep and a nested quizQuestion, all
 * required in JSON.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizBetCharacteristicsDto(
  @Json(name = "type") val type: String,
  @Json(name = "betStep") val betStep: Int,
  @Json(name = "quizQuestion") val quizQuestion: QuizQuestionDto
)
