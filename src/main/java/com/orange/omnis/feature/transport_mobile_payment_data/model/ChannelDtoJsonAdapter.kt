/*
 * Maps ChannelDto to and from a JSON object whose only known key is id. fromJson skips every other
 * key and throws on a null id. It also throws after the object closes if id never appeared. toJson
 * writes the single id key and rejects a null value.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ChannelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ChannelDto {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
            }
        }
        reader.endObject()
        // An object such as {} or {"x":1} arrives here with id still null, so missingProperty
        // throws.
        return ChannelDto(
                id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChannelDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 32 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 10 for "ChannelDto"
     * and 1 for ")".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ChannelDto").append(')')
    }
}
