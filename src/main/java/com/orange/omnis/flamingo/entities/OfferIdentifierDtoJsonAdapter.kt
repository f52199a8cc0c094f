/*
 * Converts OfferIdentifierDto to and from a JSON object with the keys value and type, and skips
 * any other keys. The type is decoded by the adapter Moshi supplies for OfferTypeDto. Both fields
 * are required: a JSON null raises unexpectedNull while the key is read, and a missing key raises
 * missingProperty once the object is closed.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class OfferIdentifierDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferIdentifierDto>() {
    /**
     * selectName returns the position in this list: 0 for value, 1 for type, and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "type")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")
    private val offerTypeDtoAdapter: JsonAdapter<OfferTypeDto> =
        moshi.adapter(OfferTypeDto::class.java, emptySet(), "type")

    override fun toString(): String {
        val result = StringBuilder(40)
        result.append("GeneratedJsonAdapter(").append("OfferIdentifierDto").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): OfferIdentifierDto? {
        var value: String? = null
        var type: OfferTypeDto? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Error messages name the property value__, while the JSON key stays value.
                0 -> value =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)

                1 -> type =
                    offerTypeDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()
        // The checks run in order, so when both keys are absent the error names value__.
        return OfferIdentifierDto(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: OfferIdentifierDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written as value then type, whatever order the input used.
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, dto.value)
        writer.name("type")
        offerTypeDtoAdapter.toJson(writer, dto.type)
        writer.endObject()
    }
}
