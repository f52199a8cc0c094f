/*
 * Converts JSON objects to and from ProcessFlowValueDTO with Moshi, handing the nested value
 * object to the ValueDTO adapter and the scalar keys to string and boolean adapters. fromJson
 * reads keys in any order, skips unknown ones, and marks in a bitmask whether name was seen,
 * because name is the only parameter with a default. It then calls the primary constructor when
 * name was present. Otherwise it uses the defaults constructor, found by reflection and kept in
 * constructorRef for later calls. toJson writes the five keys back in declaration order.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProcessFlowValueDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProcessFlowValueDTO>() {

    /**
     * selectName returns a position in this list, so id maps to branch 0 and configurable to
     * branch 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "valueType", "value",
        "name", "configurable")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Decoding of the value object is delegated entirely to whatever adapter the Moshi instance
     * provides for ValueDTO, so its inner shape is not checked here.
     */
    private val valueDTOAdapter: JsonAdapter<ValueDTO> =
        moshi.adapter(ValueDTO::class.java, emptySet(), "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "configurable")

    /**
     * Starts null and is filled on the first fromJson call that lacks a name key; calls that
     * include name never touch it.
     */
    @Volatile
    private var constructorRef: Constructor<ProcessFlowValueDTO>? = null

    override fun fromJson(reader: JsonReader): ProcessFlowValueDTO {
        var id: String? = null
        var valueType: String? = null
        var value__: ValueDTO? = null
        var name: String? = null
        var configurable: Boolean? = null
        var mask: Int = -1 // bit 3 is cleared once the defaulted "name" has been read
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property, skip it
                    reader.skipName()
                    // skipValue consumes a whole nested object or array too, so extra structure
                    // under unknown keys does not break parsing.
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> valueType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("valueType", "valueType", reader)
                // The nested adapter's result is kept as-is; a JSON null here is an error even
                // though value__ is a nullable local.
                2 -> value__ = valueDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 3 turns -1 into -9 (0xFFFFFFF7); nothing else changes the mask,
                    // so only this branch decides which constructor runs.
                    mask = mask and (8.inv())
                }
                4 -> configurable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("configurable", "configurable", reader)
            }
        }
        reader.endObject()
        // Example: an object with id, valueType, value and configurable but no name keeps the mask
        // at -1 and goes to the reflective branch, where name gets its default of null; adding
        // "name": null takes the direct call instead, with an equal result.
        if (mask == 0xFFFFFFF7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProcessFlowValueDTO(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                valueType = valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                value = value__ ?: throw Util.missingProperty("value__", "value", reader),
                name = name,
                configurable = configurable ?: throw Util.missingProperty("configurable", "configurable", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // First Moshi call will be slower but subsequent use will then be fast
                constructorRef = ProcessFlowValueDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    ValueDTO::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // The seven arguments mirror the lookup above: five properties, the mask, and null for
            // the marker parameter; newInstance wraps any exception thrown by the constructor.
            return constructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                value__ ?: throw Util.missingProperty("value__", "value", reader),
                name,
                configurable ?: throw Util.missingProperty("configurable", "configurable", reader),
                mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProcessFlowValueDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("valueType")
        stringAdapter.toJson(writer, value_.valueType)
        writer.name("value")
        // The value object is written by the same ValueDTO adapter used for reading it; name below
        // is passed through even when null, and the writer decides whether that pair is emitted.
        valueDTOAdapter.toJson(writer, value_.value)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("configurable")
        booleanAdapter.toJson(writer, value_.configurable)
        writer.endObject()
    }

    /**
     * Returned when the adapter is printed, naming the type it handles.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ProcessFlowValueDTO)"
    }
}
