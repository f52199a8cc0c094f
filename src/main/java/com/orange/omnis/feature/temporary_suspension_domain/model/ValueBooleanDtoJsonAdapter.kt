/*
 * Converts ValueBooleanDto to and from a JSON object for Moshi. fromJson walks the object's keys,
 * dispatches on each key's index in the options table, and skips unknown keys. It checks that
 * every field was present only once the object has been fully read. toJson always emits the four
 * keys in the same order as the options list.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValueBooleanDtoJsonAdapter(moshi: Moshi): JsonAdapter<ValueBooleanDto>() {
    /**
     * The order here sets the indices 0 to 3 used by the when branches and differs from
     * ValueAnyDto's order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "configurable", "valueType",
        "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
                    emptySet(), "id")
    /**
     * A single Boolean delegate serves both configurable and value.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
                    emptySet(), "configurable")

    override fun fromJson(reader: JsonReader): ValueBooleanDto {
        reader.beginObject()
        var id: String? = null
        var configurable: Boolean? = null
        var valueType: String? = null
        var value_: Boolean? = null
        while (reader.hasNext()) {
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
                    configurable = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("configurable", "configurable", reader)
                }
                2 -> {
                    valueType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueType",
                        "valueType", reader)
                }
                3 -> {
                    // value must be a JSON boolean, so a string such as "true" fails inside the
                    // delegate.
                    value_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","configurable":true,"valueType":"t","value":null} has already thrown
        // unexpectedNull before reaching here.
        return ValueBooleanDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                configurable = configurable ?: throw Util.missingProperty("configurable",
                        "configurable", reader),
                valueType = valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: ValueBooleanDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, dto.id)
        writer.name("configurable")
        booleanAdapter.toJson(writer, dto.configurable)
        writer.name("valueType")
        stringAdapter.toJson(writer, dto.valueType)
        writer.name("value")
        booleanAdapter.toJson(writer, dto.value)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 37 is the exact length: 21 characters for GeneratedJsonAdapter(, 15 for
        // ValueBooleanDto and 1 for the closing paren.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("ValueBooleanDto").append(')')
        }
    }
}
