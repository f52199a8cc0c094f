/*
 * Converts QuizBetCharacteristicsDto to and from a JSON object with the required fields "type",
 * "betStep" and "quizQuestion". Reading loops over the keys and routes each matched name, by its
 * position in options, to a string, int or QuizQuestionDto adapter taken from Moshi at
 * construction. Unknown keys are skipped. The DTO is built after endObject, so missing fields are
 * reported only then. Writing emits the three fields in that fixed order.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class QuizBetCharacteristicsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuizBetCharacteristicsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "betStep", "quizQuestion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * betStep is read as a primitive int, so a fractional number such as 2.5 makes the reader throw
   * instead of truncating.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "betStep")

  private val quizQuestionDtoAdapter: JsonAdapter<QuizQuestionDto> =
      moshi.adapter(QuizQuestionDto::class.java, emptySet(), "quizQuestion")

  override fun fromJson(reader: JsonReader): QuizBetCharacteristicsDto {
    var type: String? = null
    var betStep: Int? = null
    var quizQuestion: QuizQuestionDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The branch numbers must match the order in options: 0 is type, 1 is betStep, 2 is
      // quizQuestion.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> betStep = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("betStep",
            "betStep", reader)
        // The nested question is parsed in full by its own adapter before the loop moves to the
        // next key; a JSON null here throws.
        2 -> quizQuestion = quizQuestionDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("quizQuestion", "quizQuestion", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"type":"x","betStep":1}, this throws missingProperty for quizQuestion.
    return QuizBetCharacteristicsDto(
      type = type ?: throw Util.missingProperty("type", "type", reader),
      betStep = betStep ?: throw Util.missingProperty("betStep", "betStep", reader),
      quizQuestion = quizQuestion ?: throw Util.missingProperty("quizQuestion", "quizQuestion",
          reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: QuizBetCharacteristicsDto?) {
    // Writing null throws; nullSafe() is needed to emit JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("betStep")
    intAdapter.toJson(writer, value.betStep)
    writer.name("quizQuestion")
    quizQuestionDtoAdapter.toJson(writer, value.quizQuestion)
    writer.endObject()
  }

  /**
   * 47 is 21 + 25 + 1, the exact length of "GeneratedJsonAdapter(QuizBetCharacteristicsDto)".
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("QuizBetCharacteristicsDto").append(')')
    }
}
