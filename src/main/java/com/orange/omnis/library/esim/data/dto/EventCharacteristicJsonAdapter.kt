/*
 * Converts EventCharacteristic to and from JSON with the keys name, valueType and value. name and
 * valueType are required strings and value is optional. No property has a default, so fromJson
 * keeps no mask or cached constructor. It collects the three locals and calls the constructor
 * directly, failing on a missing or null required key.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

@OptIn(kotlin.ExperimentalStdlibApi::class)
class EventCharacteristicJsonAdapter(moshi: Moshi
) : JsonAdapter<EventCharacteristic>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "valueType",
        "value"
    )

    /**
     * This one non-null adapter serves both name and valueType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "value")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("EventCharacteristic").append(')')
    }
    override fun fromJson(reader: JsonReader): EventCharacteristic {
        var name: String? = null
        var valueType: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null here raises unexpectedNull, which is a different error from a
                // missing key.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> valueType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueType",
                    "valueType", reader)
                // A missing or null value both leave this as null.
                2 -> value = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"name":"a","value":"x"} reaches this point with valueType still null, so
        // missingProperty is thrown for valueType.
        return EventCharacteristic(
                name ?: throw Util.missingProperty("name", "name", reader) ,
                valueType ?: throw Util.missingProperty("valueType", "valueType", reader) ,
                value
        )
    }
    override fun toJson(writer: JsonWriter, characteristic: EventCharacteristic?) {
        // Only non-null characteristics are written.
        if (characteristic == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, characteristic.name)

        writer.name("valueType")
        stringAdapter.toJson(writer, characteristic.valueType)

        writer.name("value")
        nullableStringAdapter.toJson(writer, characteristic.value)

        writer.endObject()
    }
}
