/*
 * Reads and writes OptionIdDto as a JSON object with the single required string key id. Reading
 * skips any other keys, and toJson writes id alone.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OptionIdDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OptionIdDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): OptionIdDto {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both {} and {"other":1} fail here because id is never set, while {"id":null} already
        // fails inside the loop.
        return OptionIdDto(
                id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OptionIdDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 33 is exactly the length of the result, with 11 characters for OptionIdDto
        // between the prefix and the parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("OptionIdDto").append(')')
        }
    }
}
