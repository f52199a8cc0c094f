/*
 * Converts RequestorPublicKeyItemDto to and from a JSON object with two string fields, "name" and
 * "id", using Moshi. Reading matches each key against a prebuilt options table, keeps the values
 * in local variables, and builds the DTO only after the object closes. Writing emits both fields
 * in a fixed order. Both directions share one String adapter.
 */
package com.orange.omnis.feature.action_data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@Suppress("unused")
class RequestorPublicKeyItemDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestorPublicKeyItemDto>() {
    /**
     * The index order here must match the selectName cases below: 0 is "name" and 1 is "id".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("RequestorPublicKeyItemDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): RequestorPublicKeyItemDto {
        var name: String? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in the options table return -1, and each one is skipped together with its
            // value, so extra fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for either field fails at once, instead of waiting until
                // construction.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        // A key that never appeared fails here with a missing-property error. If a key repeats,
        // the last value read wins.
        return RequestorPublicKeyItemDto(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestorPublicKeyItemDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
