/*
 * Converts JSON objects to and from ProcessFlowStringValueDTO with Moshi, reading five known keys
 * and writing the same five back. fromJson collects each key into a local through per-type
 * adapters built once in the constructor. It tracks in a bitmask whether the name key appeared,
 * then builds the object either directly or through a defaults constructor that is found by
 * reflection and cached across calls. toJson needs a non-null value and writes the keys in a fixed
 * order.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProcessFlowStringValueDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProcessFlowStringValueDTO>() {

    /**
     * Key order fixes the indexes that selectName returns in fromJson: id is 0 and configurable is
     * 4, so reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "valueType", "value",
        "name", "configurable")

    /**
     * Shared by id, valueType and value; a JSON null comes back as null and is turned into an
     * error by the elvis throws in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Only name is read through this adapter, so it is the one key whose JSON null is kept instead
     * of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "configurable")

    /**
     * Holds the defaults constructor after its first lookup; volatile so a value stored by one
     * thread is seen by others, and a race on the first call only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProcessFlowStringValueDTO>? = null

    override fun fromJson(reader: JsonReader): ProcessFlowStringValueDTO {
        var id: String? = null
        var valueType: String? = null
        var value: String? = null
        var name: String? = null
        var configurable: Boolean? = null
        var mask = -1 // bit 3 is cleared once the defaulted "name" has been read
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property, skip it
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with JSON null fails here with unexpectedNull, while a key never
                // seen fails later with missingProperty; a repeated key keeps its last value.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> valueType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("valueType", "valueType", reader)
                2 -> value = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // -1 and ~8 leaves 0xFFFFFFF7, the exact value checked after the loop; a
                    // repeated name key clears the same bit again, so the mask does not change.
                    mask = mask and (8.inv())
                }
                4 -> configurable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("configurable", "configurable", reader)
            }
        }
        reader.endObject()
        // Equal only when name appeared, even as an explicit null; with no name key the mask stays
        // -1, and its set bit 3 tells the defaults constructor to use name's declared default.
        if (mask == 0xFFFFFFF7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProcessFlowStringValueDTO(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                valueType = valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                name = name,
                configurable = configurable ?: throw Util.missingProperty("configurable", "configurable", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // First Moshi call will be slower but subsequent use will then be fast
                constructorRef = ProcessFlowStringValueDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // Arguments follow the declared parameter order, then the mask and a null for the
            // marker parameter; required properties are still checked here, so a missing id throws
            // before any object is built.
            return constructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                value ?: throw Util.missingProperty("value__", "value", reader),
                name,
                configurable ?: throw Util.missingProperty("configurable", "configurable", reader),
                mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProcessFlowStringValueDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written in declaration order; name goes through the nullable adapter,
        // so whether a null name appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("valueType")
        stringAdapter.toJson(writer, value_.valueType)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("configurable")
        booleanAdapter.toJson(writer, value_.configurable)
        writer.endObject()
    }

    /**
     * Identifies the adapter by the type it handles when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ProcessFlowStringValueDTO)"
    }
}
