package com.orange.omnis.feature.temporary_suspension_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValueBooleanDtoJsonAdapter(moshi: Moshi): JsonAdapter<ValueBooleanDto>() {
    /**
     * The indices of these keys drive the when branches below, so the order must match them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "configurable", "valueType",
        "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
                    emptySet(), "id")
    /**
     * The same Boolean adapter reads both configurable and value.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
                    emptySet(), "configurable")

    override fun fromJson(reader: JsonReader): ValueBooleanDto {
        reader.t()
        var id: String? = null
        var configurable: Boolean? = null
        var valueType: String? = null
        var value_: Boolean? = null
        while (reader.x()) {
            // A key absent from options returns -1 and is skipped; a repeated key overwrites the
            // earlier value.
            when (reader.Q(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.h0()
                    reader.i0()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.x("id", "id", reader)
                }
                1 -> {
                    configurable = booleanAdapter.fromJson(reader)
                            ?: throw Util.x("configurable", "configurable", reader)
                }
                2 -> {
                    valueType = stringAdapter.fromJson(reader) ?: throw Util.x("valueType",
                        "valueType", reader)
                }
                3 -> {
                    // A JSON null or non-boolean value fails here rather than defaulting to false.
                    value_ = booleanAdapter.fromJson(reader) ?: throw Util.x("value__", "value", reader)
                }
            }
        }
        // Required fields are checked after the object is closed, so JSON order is irrelevant.
        reader.v()
        return ValueBooleanDto(
                id = id ?: throw Util.o("id", "id", reader),
                configurable = configurable ?: throw Util.o("configurable",
                        "configurable", reader),
                valueType = valueType ?: throw Util.o("valueType", "valueType", reader),
                value = value_ ?: throw Util.o("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: ValueBooleanDto?) {
        if (dto == null) {
            // Nulls are rejected; use nullSafe() for nullable output.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.u()
        writer.C("id")
        stringAdapter.toJson(writer, dto.id)
        writer.C("configurable")
        booleanAdapter.toJson(writer, dto.configurable)
        writer.C("valueType")
        stringAdapter.toJson(writer, dto.valueType)
        writer.C("value")
        booleanAdapter.toJson(writer, dto.value)
        writer.y()
    }

    override fun toString(): String {
        // Capacity 37 matches the text length: 21 + 15 + 1.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("ValueBooleanDto").append(')')
        }
    }
}
