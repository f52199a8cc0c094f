/*
 * Reads and writes OrderResponseDto as a JSON object whose only known key is "userMessage". The
 * field is optional, so a null value or a missing key both produce null rather than an error. Any
 * other keys are skipped.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class OrderResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userMessage")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
         emptySet(),
         "userMessage")

    override fun fromJson(reader: JsonReader): OrderResponseDto {
        reader.beginObject()
        var userMessage: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Nothing checks for null here, so {"userMessage": null} and {} both produce a DTO
                // whose userMessage is null.
                0 -> userMessage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderResponseDto(
                userMessage = userMessage
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userMessage")
        // A null userMessage is still passed to the delegate adapter. With Moshi's writer, whether
        // a null then shows up in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.userMessage)
        writer.endObject()
    }

    /**
     * The 38 is only the builder's starting capacity and does not limit the string's length.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("OrderResponseDto").append(')')
    }
}
