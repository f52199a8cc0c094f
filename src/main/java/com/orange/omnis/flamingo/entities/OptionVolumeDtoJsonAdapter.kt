/*
 * Converts between OptionVolumeDto and a JSON object with the keys "value" and "unit". The key
 * names are matched against a prebuilt options table, and each value is handed to a Double or
 * String adapter taken from the Moshi instance. Both fields are required: a null, or a key that is
 * still absent when the object closes, throws instead of building the DTO. Keys it does not know
 * are skipped, and writing always emits both keys in a fixed order.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OptionVolumeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OptionVolumeDto>() {
    /**
     * selectName returns each key's index in this list, so 0 is "value" and 1 is "unit". These
     * indices must stay in step with the branches in fromJson; any key not listed here gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
         emptySet(),
         "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "unit")

    override fun fromJson(reader: JsonReader): OptionVolumeDto {
        reader.beginObject()
        var value_: Double? = null
        var unit: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "value" throws at once. If the key appears twice, the later
                // value replaces the earlier one.
                0 -> value_ = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                        reader)
                1 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips nested objects and arrays, so unknown keys with complex
                    // values do not break the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing checks run only after endObject, so {"value": 5.0} alone fails on "unit",
        // while {"unit": "GB", "value": 5.0} succeeds whatever the key order.
        return OptionVolumeDto(
                value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OptionVolumeDto?) {
        if (value_ == null) {
            // A null top-level value cannot be written here; the message points to nullSafe() for
            // that case.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OptionVolumeDto").append(')')
    }
}
