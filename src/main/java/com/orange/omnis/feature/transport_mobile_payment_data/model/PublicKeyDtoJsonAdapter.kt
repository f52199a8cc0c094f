/*
 * Converts PublicKeyDto to and from a two-field JSON object. With no defaulted parameters,
 * fromJson needs no mask or reflection and calls the constructor directly. Both fields must be
 * present and non-null.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class PublicKeyDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PublicKeyDto>() {

    /**
     * Index 0 is id and index 1 is name, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * Serves both fields, neither of which may be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * 34 is the 21-character prefix, the 12-character class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PublicKeyDto").append(')')
    }

    override fun fromJson(reader: JsonReader): PublicKeyDto {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
            }
        }
        reader.endObject()
        // Absent keys are reported here, after the whole object is read, while explicit nulls
        // already failed inside the loop.
        return PublicKeyDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * Passing null throws; callers that need null support wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: PublicKeyDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
