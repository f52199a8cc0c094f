/*
 * Converts QuizQuestionDto to and from JSON with Moshi, using one String adapter for id and name
 * and a List<AnswerDto> adapter for answers. fromJson fills three locals in whatever key order
 * arrives, then rejects the object if any of them is missing. toJson writes all three keys in a
 * fixed order.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class QuizQuestionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<QuizQuestionDto>() {
    /**
     * A key's position in this list is the branch number selectName returns in fromJson: 0 for id,
     * 1 for name, 2 for answers, and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "answers")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val listOfAnswerDtoAdapter: JsonAdapter<List<AnswerDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, AnswerDto::class.java),
            emptySet(), "answers")

    /**
     * A JSON null for a field throws while that field is read. An absent field throws only after
     * endObject, checked in the order id, then name, then answers. A repeated key keeps its last
     * value, and an empty answers array passes every check.
     */
    override fun fromJson(reader: JsonReader): QuizQuestionDto {
        var id: String? = null
        var name: String? = null
        var answers: List<AnswerDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    answers = listOfAnswerDtoAdapter.fromJson(reader)
                    if (answers == null) {
                        throw Util.unexpectedNull("answers", "answers", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (answers == null) {
            throw Util.missingProperty("answers", "answers", reader)
        }
        return QuizQuestionDto(id, name, answers)
    }

    override fun toJson(writer: JsonWriter, value: QuizQuestionDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("answers")
        listOfAnswerDtoAdapter.toJson(writer, value.answers)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 15 for
        // "QuizQuestionDto" and 1 for ")".
        return StringBuilder(37).append("GeneratedJsonAdapter(").append("QuizQuestionDto")
                .append(')').toString()
    }
}
