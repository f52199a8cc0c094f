/*
 * Reads and writes PreferredNumbersDto as a JSON object whose "identifier" key holds a nested
 * object and whose "state" key holds a string. The nested object is handed to the Moshi adapter
 * for IdentifierDto, so both adapters work on the same reader or writer in turn. Fields may arrive
 * in any order, unknown keys are skipped, and the object is built only after the closing brace.
 */
package com.orange.omnis.feature.favnum.data.flamingo.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class PreferredNumbersDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreferredNumbersDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "state")

    /**
     * This adapter is fetched once at construction and reused for every nested identifier.
     */
    private val identifierDtoAdapter: JsonAdapter<IdentifierDto> =
        moshi.adapter(IdentifierDto::class.java, emptySet(),
            "identifier")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "state")

    override fun toString(): String {
        return "GeneratedJsonAdapter(PreferredNumbersDto)"
    }

    override fun fromJson(reader: JsonReader): PreferredNumbersDto {
        reader.beginObject()

        var identifier: IdentifierDto? = null
        var state: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> identifier = identifierDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "identifier", "identifier", reader)
                1 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                    "state", reader)
            }
        }
        reader.endObject()
        // For example, {"state":"x"} reaches this point with identifier still null and throws a
        // missing-property error for "identifier".
        return PreferredNumbersDto(
                    identifier = identifier ?: throw Util.missingProperty("identifier", "identifier",
                        reader),
                    state = state ?: throw Util.missingProperty("state", "state", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: PreferredNumbersDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written as identifier and then state, whatever order they were read in.
        writer.beginObject()
        writer.name("identifier")
        identifierDtoAdapter.toJson(writer, value.identifier)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
