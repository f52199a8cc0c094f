/*
 * Converts UrlTokenDto to and from a JSON object with the keys "name" and "value". Both keys are
 * required and non-null, and each check happens at two points. A null throws while the key is
 * being read, and a key that never appeared throws after the object closes. Unknown keys are
 * skipped.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class UrlTokenDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UrlTokenDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    /**
     * One String adapter is shared by both keys, because both fields are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
         "name")

    override fun fromJson(reader: JsonReader): UrlTokenDto {
        reader.beginObject()
        var name: String? = null
        var value_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // A repeated "value" key keeps the last occurrence, and a null for it throws at
                // once.
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"name": "token"} parses every key without error but then throws here, because "value"
        // is never set.
        return UrlTokenDto(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UrlTokenDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        // The output always has "name" before "value", whatever order the DTO was parsed from.
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UrlTokenDto").append(')')
    }
}
