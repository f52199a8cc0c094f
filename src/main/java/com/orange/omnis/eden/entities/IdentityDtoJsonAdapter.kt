/*
 * Converts between IdentityDto and a JSON object with string keys "provider" and "providerUid"
 * using Moshi. fromJson reads the object once, matching each key against the options table and
 * keeping values in nullable locals. It builds the DTO only after the object closes. toJson writes
 * both keys in a fixed order through one shared string adapter.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class IdentityDtoJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("provider",
            "providerUid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "provider")

    override fun fromJson(reader: JsonReader): IdentityDto {
        var provider: String? = null
        var providerUid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 or 1 for a listed key and -1 for any other key, whose name and
            // value are then skipped. A JSON null for either key throws at once, and a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider", "provider", reader)
                1 -> providerUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerUid", "providerUid", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null, which throws here, so both properties
        // are required.
        return IdentityDto(
                provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
                providerUid = providerUid ?: throw Util.missingProperty("providerUid", "providerUid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IdentityDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provider")
        stringAdapter.toJson(writer, value.provider)
        writer.name("providerUid")
        stringAdapter.toJson(writer, value.providerUid)
        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length of the text: 21 characters for the prefix, 11 for
     * "IdentityDto" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("IdentityDto").append(')')
    }
}
