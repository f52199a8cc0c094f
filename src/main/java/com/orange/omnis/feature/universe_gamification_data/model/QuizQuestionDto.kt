/*
 * A quiz question with a required id, name and answers list, each read from the same-named JSON
 * key.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizQuestionDto(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String,
        @Json(name = "answers") val answers: List<AnswerDto>
)
