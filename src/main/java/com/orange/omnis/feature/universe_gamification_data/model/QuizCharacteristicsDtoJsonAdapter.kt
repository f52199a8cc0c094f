/*
 * Converts QuizCharacteristicsDto to and from JSON with Moshi. fromJson reads keys in any order
 * into nullable locals, passing each value to a shared String, Boolean or question-list adapter,
 * and builds the DTO only after the object closes. toJson writes all six properties in a fixed
 * order. The key table and the adapters are built once per instance and reused on every call.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST")
class QuizCharacteristicsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuizCharacteristicsDto>() {
  /**
   * selectName returns an index into this table, so the order here must match the when branches:
   * "type" is 0 and "drawDescription" is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "schemaLocation",
      "useTimer", "questions", "drawDateTime", "drawDescription")

  /**
   * This single String adapter serves all four string properties, not only "type".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "useTimer")

  /**
   * The List<QuizQuestionDto> type is built at runtime, so Moshi resolves the element adapter for
   * each question.
   */
  private val listOfQuizQuestionDtoAdapter: JsonAdapter<List<QuizQuestionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuizQuestionDto::class.java),
      emptySet(), "questions")

  /**
   * A local that is still null means its key has not been read yet.
   */
  override fun fromJson(reader: JsonReader): QuizCharacteristicsDto {
    var type: String? = null
    var schemaLocation: String? = null
    var useTimer: Boolean? = null
    var questions: List<QuizQuestionDto>? = null
    var drawDateTime: String? = null
    var drawDescription: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A known key with an explicit JSON null fails here at once. An absent key is caught only
      // after the loop. A repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        1 -> schemaLocation = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("schemaLocation", "schemaLocation", reader)
        2 -> useTimer = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("useTimer", "useTimer", reader)
        3 -> questions = listOfQuizQuestionDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("questions", "questions", reader)
        4 -> drawDateTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("drawDateTime", "drawDateTime", reader)
        5 -> drawDescription = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("drawDescription", "drawDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value are both dropped, so an extra key such as "extra": 1 is ignored
          // instead of failing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local still null here means its key never appeared, so missingProperty is thrown. The
    // checks run in declaration order, so if both "type" and "questions" are missing, the error
    // names "type".
    return QuizCharacteristicsDto(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        schemaLocation = schemaLocation ?: throw Util.missingProperty("schemaLocation",
            "schemaLocation", reader),
        useTimer = useTimer ?: throw Util.missingProperty("useTimer", "useTimer", reader),
        questions = questions ?: throw Util.missingProperty("questions", "questions", reader),
        drawDateTime = drawDateTime ?: throw Util.missingProperty("drawDateTime", "drawDateTime",
            reader),
        drawDescription = drawDescription ?: throw Util.missingProperty("drawDescription",
            "drawDescription", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: QuizCharacteristicsDto?) {
    // This adapter rejects a null value; the message points callers to nullSafe() for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, whatever order they were read in.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("schemaLocation")
    stringAdapter.toJson(writer, value_.schemaLocation)
    writer.name("useTimer")
    booleanAdapter.toJson(writer, value_.useTimer)
    writer.name("questions")
    listOfQuizQuestionDtoAdapter.toJson(writer, value_.questions)
    writer.name("drawDateTime")
    stringAdapter.toJson(writer, value_.drawDateTime)
    writer.name("drawDescription")
    stringAdapter.toJson(writer, value_.drawDescription)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(QuizCharacteristicsDto)"
}
