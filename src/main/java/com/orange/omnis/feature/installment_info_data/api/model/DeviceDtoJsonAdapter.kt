/*
 * Converts between a JSON object and DeviceDto, and requires all three string keys. fromJson
 * matches each key against a fixed option table and keeps the latest value per key in local
 * variables. It skips unknown keys and builds the DTO only after the object closes. toJson writes
 * the three keys back in a fixed order.
 */
package com.orange.omnis.feature.installment_info_data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DeviceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceDto>() {

    /**
     * Positions 0, 1 and 2 in this list are the branch numbers in fromJson, so reordering these
     * names means reordering that when.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "type")

    /**
     * One String adapter serves all three fields, since each is a plain string.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): DeviceDto {
        var id: String? = null
        var name: String? = null
        var type: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with the field name, e.g. {"name": null}. A
                // repeated key overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                -1 -> {
                    // selectName returns -1 without consuming the name, so the name must be
                    // skipped before its value, whatever shape that value has.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key that never appeared leaves its local null and raises a missing-property error,
        // e.g. {"id":"a","type":"t"} fails on name.
        return DeviceDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeviceDto)"
}
