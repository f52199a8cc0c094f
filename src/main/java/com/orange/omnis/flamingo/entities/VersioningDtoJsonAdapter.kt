/*
 * Reads and writes VersioningDto as a JSON object with a single required integer key, "state". The
 * number is read through Moshi's Int adapter. A null, or a missing key, throws instead of falling
 * back to a default. Other keys are skipped.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class VersioningDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VersioningDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("state")

    /**
     * Moshi's Int adapter reads with nextInt, so a fractional number such as 1.5 is rejected
     * rather than truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
         "state")

    override fun fromJson(reader: JsonReader): VersioningDto {
        reader.beginObject()
        var state: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected here instead of becoming 0, so {"state": null} fails.
                0 -> state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} throws a missing-property error for "state"; the Int field has no
        // default value to fall back on.
        return VersioningDto(
                state = state ?: throw Util.missingProperty("state", "state", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VersioningDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        intAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    /**
     * The capacity of 35 only sizes the builder at the start.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("VersioningDto").append(')')
    }
}
