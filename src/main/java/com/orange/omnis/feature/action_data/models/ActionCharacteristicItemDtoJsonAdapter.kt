/*
 * Moshi JSON adapter that reads and writes ActionCharacteristicItemDto field by field. fromJson
 * matches keys through options, rejects an explicit null as soon as a field is read and skips
 * unknown keys. After the object ends, it reports any required field that never appeared. toJson
 * writes the three fields in a fixed order through the one shared String adapter.
 */
package com.orange.omnis.feature.action_data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

internal class ActionCharacteristicItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ActionCharacteristicItemDto>() {
    /**
     * The position of each name here is the number that selectName returns below, so this order
     * must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("valueType", "name", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "valueType")

    override fun fromJson(reader: JsonReader): ActionCharacteristicItemDto {
        var valueType: String? = null
        var name: String? = null
        var value_: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    valueType = stringAdapter.fromJson(reader)
                    if (valueType == null) {
                        // An explicit JSON null fails here, while a missing key is caught only
                        // after endObject.
                        throw Util.unexpectedNull("valueType", "valueType", reader)
                    }
                }
                1 -> name = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> value_ = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks after the object closes catch absent keys; for example,
        // {"valueType":"a","name":"b"} gets past parsing and then fails at the value check.
        if (valueType == null) {
            throw Util.missingProperty("valueType", "valueType", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (value_ == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        return ActionCharacteristicItemDto(valueType,
                name,
                value_)
    }

    override fun toJson(writer: JsonWriter, value_: ActionCharacteristicItemDto?) {
        if (value_ == null) {
            // Null is refused; a caller that needs null output must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("valueType")
        this.stringAdapter.toJson(writer, value_.valueType)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(49)
        sb.append("GeneratedJsonAdapter(").append("ActionCharacteristicItemDto").append(')')
        return sb.toString()
    }
}
