/*
 * Holds the quiz part of a game as read from JSON: its questions, a timer flag and draw details.
 * Each property maps to a JSON key of the same name.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizCharacteristicsDto(
    @Json(name = "type") val type : String,
    @Json(name = "schemaLocation") val schemaLocation : String,
    @Json(name = "useTimer") val useTimer : Boolean,
    @Json(name = "questions") val questions : List<QuizQuestionDto>,
    @Json(name = "drawDateTime") val drawDateTime : String,
    @Json(name = "drawDescription") val drawDescription : String
)
