/*
 * Converts OptionValueDto to and from a JSON object with the keys "id", "value" and "activated",
 * and all three must be present and non-null. fromJson walks the object and puts each field into a
 * local nullable variable. It rejects an explicit null as soon as that value is read, but it
 * rejects a missing key only after endObject. toJson writes the three keys in a fixed order. Both
 * directions share the options table and the two delegate adapters, which are built from the Moshi
 * instance at construction.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class OptionValueDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OptionValueDto>() {
    /**
     * The index of each name in this list is what selectName returns, so the when branches 0, 1
     * and 2 in fromJson must stay in this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value",
      "activated")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "activated")

    override fun fromJson(reader: JsonReader): OptionValueDto {
        var id: String? = null
        var value__: String? = null
        var activated: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    value__ = stringAdapter.fromJson(reader)
                    if (value__ == null) {
                        // The first argument is the Kotlin variable name and the second is the
                        // JSON key, so the error can name both.
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                2 -> {
                    activated = booleanAdapter.fromJson(reader)
                    if (activated == null) {
                        throw Util.unexpectedNull("activated", "activated", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName comes before skipValue because the selectName call did not consume
                    // the unmatched key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject so that a key that never appeared fails with
        // missingProperty, which is separate from an explicit null that already failed inside the
        // loop with unexpectedNull.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (value__ == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        if (activated == null) {
            throw Util.missingProperty("activated", "activated", reader)
        }
        return OptionValueDto(id, value__, activated)
    }

    /**
     * A null object is refused rather than written as JSON null; the message points to nullSafe()
     * for that case.
     */
    override fun toJson(writer: JsonWriter, value: OptionValueDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("activated")
        booleanAdapter.toJson(writer, value.activated)
        writer.endObject()
    }

    /**
     * The capacity of 36 is exactly the length of the text: 21 characters of prefix, 14 for
     * "OptionValueDto" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("OptionValueDto").append(')')
    }
}
