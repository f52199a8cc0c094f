/*
 * Converts IdentifierDto to and from a JSON object with keys "value" and "type", passing each
 * field to a Moshi adapter obtained once in the constructor. Reading collects both fields in any
 * order, ignores other keys, and builds the object only after the closing brace. Writing emits
 * both keys in a fixed order.
 */
package com.orange.omnis.feature.favnum.data.flamingo.api

import com.orange.omnis.flamingo.entities.OfferTypeDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class IdentifierDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentifierDto>() {
    /**
     * A key's position in this list is what selectName returns: 0 for "value", 1 for "type", and
     * -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "value")

    private val offerTypeDtoAdapter: JsonAdapter<OfferTypeDto> =
        moshi.adapter(OfferTypeDto::class.java, emptySet(), "type")

    override fun toString(): String {
        return "GeneratedJsonAdapter(IdentifierDto)"
    }

    override fun fromJson(reader: JsonReader): IdentifierDto {
        reader.beginObject()

        var value_: String? = null
        var type: OfferTypeDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present but holds JSON null fails at once, and a repeated key
                // keeps its last value.
                0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__", "value", reader)
                1 -> type = offerTypeDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local variable null, so construction throws a
        // missing-property error that names that JSON key.
        return IdentifierDto(
                    value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                    type = type ?: throw Util.missingProperty("type", "type", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: IdentifierDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("type")
        offerTypeDtoAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
