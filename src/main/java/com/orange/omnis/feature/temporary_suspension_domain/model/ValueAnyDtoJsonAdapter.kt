/*
 * Converts ValueAnyDto to and from a JSON object for Moshi. fromJson streams over the object's
 * keys, maps each key to an index through the options table, and keeps the last value read for
 * each key. Required fields are checked only after the whole object is consumed. toJson writes all
 * five keys in a fixed order through the same delegate adapters.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValueAnyDtoJsonAdapter(moshi: Moshi): JsonAdapter<ValueAnyDto>() {
    /**
     * selectName returns a key's position in this list, so branches 0 to 4 below must follow this
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "valueType", "value",
        "name", "configurable")

    /**
     * Delegates are built once from the given Moshi and then reused for every object read or
     * written.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * The generic object adapter decodes a JSON number as Double, an object as a Map and an array
     * as a List.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "value")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "configurable")

    override fun fromJson(reader: JsonReader): ValueAnyDto {
        reader.beginObject()
        var id: String? = null
        var valueType: String? = null
        var value_: Any? = null
        var name: String? = null
        var configurable: Boolean? = null
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, because each branch just
            // reassigns its variable.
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
                    valueType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueType", "valueType", reader)
                }
                2 -> {
                    // An explicit JSON null throws here at once, while a missing key throws only
                    // after endObject.
                    value_ = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                3 -> {
                    // There is no null check, so a null name and an absent name both leave name
                    // null.
                    name = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    configurable = booleanAdapter.fromJson(reader)
                             ?: throw Util.unexpectedNull("configurable", "configurable", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","valueType":"t","value":1} has no configurable key, so this throws
        // missingProperty for configurable.
        return ValueAnyDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                valueType = valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                name = name,
                configurable = configurable ?: throw Util.missingProperty("configurable",
                        "configurable", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: ValueAnyDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, dto.id)
        writer.name("valueType")
        stringAdapter.toJson(writer, dto.valueType)
        writer.name("value")
        anyAdapter.toJson(writer, dto.value)
        writer.name("name")
        nullableStringAdapter.toJson(writer, dto.name)
        writer.name("configurable")
        booleanAdapter.toJson(writer, dto.configurable)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 33 is the exact length: 21 characters for GeneratedJsonAdapter(, 11 for
        // ValueAnyDto and 1 for the closing paren.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("ValueAnyDto").append(')')
        }
    }
}
