/*
 * Reads and writes ReasonDTO with Moshi, using one String adapter for both fields. fromJson
 * rejects an explicit JSON null as soon as it is read, but rejects an absent key only after the
 * object ends. toJson always writes both names.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNUSED_ANONYMOUS_PARAMETER")
public class ReasonDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ReasonDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "code")

    /**
     * Declared non-null, yet fromJson still checks each result for null and raises the error
     * itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "message")

    /**
     * 31 is the exact length of the text: 21 for the prefix, 9 for ReasonDTO and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ReasonDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): ReasonDTO {
        var message: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A duplicate key simply replaces the earlier message.
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)

                }
                1 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)

                }
            }
        }
        reader.endObject()
        // Example: {"code":"x"} ends with message still null, so missingProperty fails for message
        // before code is checked.
        return ReasonDTO(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: ReasonDTO?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, dto.message)

        writer.name("code")
        stringAdapter.toJson(writer, dto.code)

        writer.endObject()
    }
}
