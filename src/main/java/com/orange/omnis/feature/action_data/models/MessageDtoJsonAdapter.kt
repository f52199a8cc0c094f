/*
 * Reads and writes MessageDto as a JSON object holding an id string and a value object of
 * string-to-string entries. Both properties are required and non-null. Reading fails on an
 * explicit null with unexpectedNull and on an absent key with missingProperty, and skips unknown
 * keys. MessageDto declares no defaults, so no bitmask or reflective constructor is needed and the
 * primary constructor is always called.
 */
package com.orange.omnis.feature.action_data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [MessageDto].
 */
@Suppress("unchecked_cast")
class MessageDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageDto>() {
    /**
     * Index 0 is id and 1 is value, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )
    /**
     * The parameterized Map<String, String> type makes each JSON member read as a string key with
     * a string value.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "value",
        )

    override fun fromJson(reader: JsonReader): MessageDto {
        var var_id = null as String?
        var var_value = null as Map<String, String>?
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    var_id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )
                }
                1 -> {
                    // A repeated value key replaces the earlier map instead of merging into it.
                    var_value =
                        mapOfStringStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "value__",
                                "value",
                                reader,
                            )
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so the whole object is consumed before a missing key
        // is reported.
        val var_id_casted =
            var_id
                ?: throw Util.missingProperty("id", "id", reader)
        val var_value_casted =
            var_value
                ?: throw Util.missingProperty("value__", "value", reader)
        return MessageDto(
            id = var_id_casted,
            value = var_value_casted,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MessageDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("value")
        mapOfStringStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * Capacity 32 matches the 32-character result for MessageDto.
     */
    override fun toString(): String =
        StringBuilder(32).append("GeneratedJsonAdapter(").append("MessageDto").append(')').toString()
}
