/*
 * Reads and writes GameSpecificationIdDto as a JSON object holding one required "id" string. The
 * String adapter is resolved from Moshi once, at construction.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * {
 *   "id": "string"
 * }
 * ```
 */
class GameSpecificationIdDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameSpecificationIdDto>() {

    /**
     * Only "id" is known, so selectName returns 0 for it and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * No mask or defaults constructor is needed because the only field is required. A JSON null id
     * throws unexpectedNull, and a missing id throws missingProperty after the object closes.
     */
    @Suppress("DuplicatedCode")
    override fun fromJson(reader: JsonReader): GameSpecificationIdDto {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return GameSpecificationIdDto(id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, dto: GameSpecificationIdDto?) {
        // A null input throws instead of writing JSON null; nullSafe() wraps the adapter to allow
        // it.
        dto ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, dto.id)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is 21 for the prefix, 22 for the type name and 1 for the parenthesis.
        return StringBuilder(44).apply {
            append("GeneratedJsonAdapter(")
            append("GameSpecificationIdDto")
            append(')')
        }.toString()
    }
}
