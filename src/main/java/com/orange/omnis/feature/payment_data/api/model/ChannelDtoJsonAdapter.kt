/*
 * Maps ChannelDto to and from a JSON object keyed by name, the only required field. fromJson
 * collects the value while looping over keys, then checks it once the object closes. toJson
 * rejects a null DTO and otherwise always writes the single name entry.
 */
package com.orange.omnis.feature.payment_data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter


import com.squareup.moshi.internal.Util

class ChannelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name")

    /**
     * 32 covers the prefix (21), "ChannelDto" (10) and the parenthesis (1) exactly.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ChannelDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ChannelDto {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only a null value fails here; an empty string passes. For {"other":1} the loop
                // skips the key, and the check after endObject throws because name stays null.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChannelDto(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: ChannelDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, dto.name)
        writer.endObject()
    }
}
