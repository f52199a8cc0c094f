/*
 * Converts EventCharacteristic to and from a JSON object with the keys value, name and type, all
 * non-null strings handled by one shared String adapter. fromJson accepts keys in any order and
 * ignores unknown ones. An explicit null throws as soon as it is read, while a missing key throws
 * only after the object is closed. No bit mask is needed because no property has a default.
 */
package com.orange.omnis.feature.extra_consumption_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class EventCharacteristicJsonAdapter(moshi: Moshi) : JsonAdapter<EventCharacteristic>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "value",
        "name",
        "type"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "value"
    )

    override fun toJson(writer: JsonWriter, characteristic: EventCharacteristic?) {
        if (characteristic == null) {
            // Null input is rejected rather than written; wrapping with nullSafe is how a caller
            // allows it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, characteristic.value)

        writer.name("name")
        stringAdapter.toJson(writer, characteristic.name)

        writer.name("type")
        stringAdapter.toJson(writer, characteristic.type)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): EventCharacteristic {
        reader.beginObject()

        var value: String? = null
        var name: String? = null
        var type: String? = null

        while (reader.hasNext()) {
            // selectName yields 0 for value, 1 for name, 2 for type, or -1 for any other key,
            // which is skipped with its value; a repeated key overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__",
                    "value",
                    reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )
            }
        }
        reader.endObject()

        // Reached only after the whole object is consumed, so any absent key is reported here.
        return EventCharacteristic(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toString(): String {
        // 41 is the exact length of GeneratedJsonAdapter(EventCharacteristic).
        return StringBuilder(41).apply {
            append("GeneratedJsonAdapter(")
            append("EventCharacteristic")
            append(')')
        }.toString()
    }

}
