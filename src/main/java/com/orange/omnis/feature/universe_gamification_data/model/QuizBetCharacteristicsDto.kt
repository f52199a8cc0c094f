package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * Every field is required. betStep is an Int and quizQuestion is a nested object.
 */
@d_2(generateAdapter = true)
data class QuizBetCharacteristicsDto(
  @c_2(name = "type") val type: String,
  @c_2(name = "betStep") val betStep: Int,
  @c_2(name = "quizQuestion") val quizQuestion: QuizQuestionDto
)
