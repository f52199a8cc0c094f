/*
 * Converts ProcessFlowCharacteristicDTO to and from a JSON object through Moshi, using
 * sub-adapters fetched once from the Moshi instance when this adapter is built. Reading walks the
 * object's keys and keeps the last value seen for each in local variables. It then builds the
 * object after the closing brace: id, valueType, value and configurable must be present and
 * non-null, while name and the two cardinalities may be absent. When any of those three is absent,
 * a bitmask tells the class's default-argument constructor which parameters take their declared
 * defaults. Writing emits all seven keys in a fixed order.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProcessFlowCharacteristicDTOJsonAdapter(moshi: Moshi): JsonAdapter<ProcessFlowCharacteristicDTO>() {
    /**
     * Key order here fixes the indexes that selectName returns and that fromJson's branches match
     * on, so moving a key means renumbering its branch too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "valueType", "value", "name", "minCardinality", "maxCardinality", "configurable")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Reads whatever JSON shape appears for value, as decided by the Object adapter Moshi
     * supplies.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Uses the boxed Integer type rather than primitive int so a JSON null can come back as null;
     * minCardinality and maxCardinality share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "minCardinality")

    /**
     * Primitive boolean adapter; fromJson still checks its result and rejects an explicit JSON
     * null for configurable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "configurable")

    /**
     * Holds the reflective default-argument constructor after its first lookup in fromJson, so
     * later reads with missing optional keys skip getDeclaredConstructor; volatile makes a stored
     * value visible to other threads.
     */
    @Volatile private var constructorRef: Constructor<ProcessFlowCharacteristicDTO>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ProcessFlowCharacteristicDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): ProcessFlowCharacteristicDTO {
        var id: String? = null
        var valueType: String? = null
        var value: Any? = null
        var name: String? = null
        var minCardinality: Int? = null
        var maxCardinality: Int? = null
        var configurable: Boolean? = null
        // Each optional property that was read clears its bit; set bits mean "use the default"
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required field given as JSON null fails here at once; a required field
                    // that is simply absent is caught after endObject by missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    valueType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueType",
                        "valueType", reader)
                }
                2 -> {
                    value = anyAdapter.fromJson(reader)
                    // The error names the property value__ while the JSON key is value.
                    if (value == null) throw Util.unexpectedNull("value__", "value", reader)
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3, matching name's parameter position; minCardinality and
                    // maxCardinality below clear bits 4 and 5. An explicit JSON null still clears
                    // the bit, so null is passed rather than the default.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    minCardinality = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    maxCardinality = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    configurable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configurable",
                        "configurable", reader)
                }
            }
        }
        reader.endObject()
        // 0xffffffc7 is -1 with bits 3, 4 and 5 cleared, so this branch runs only when name,
        // minCardinality and maxCardinality all appeared and the plain constructor can take every
        // value as read.
        if (mask == 0xffffffc7.toInt()) {
            return ProcessFlowCharacteristicDTO(
                id?.let { it } ?: throw Util.missingProperty("id", "id", reader),
                valueType?.let { it } ?: throw Util.missingProperty("valueType", "valueType", reader),
                value?.let { it } ?: throw Util.missingProperty("value__", "value", reader),
                name,
                minCardinality,
                maxCardinality,
                configurable ?: throw Util.missingProperty("configurable", "configurable", reader)
            )
        } else {
            // Example: JSON with name but no cardinalities leaves mask at 0xfffffff7; bits 4 and 5
            // are still set, so the default-argument constructor uses the declared defaults for
            // both cardinalities. Its signature is the seven properties plus an int mask and a
            // marker, which newInstance fills with mask and null.
            val localConstructor: Constructor<ProcessFlowCharacteristicDTO> = this.constructorRef ?:
            ProcessFlowCharacteristicDTO::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Any::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                value ?: throw Util.missingProperty("value__", "value", reader),
                name,
                minCardinality,
                maxCardinality,
                configurable ?: throw Util.missingProperty("configurable", "configurable", reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, dto: ProcessFlowCharacteristicDTO?) {
        if (dto == null) {
            // Non-null only: callers writing nullable values must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is named even when name or a cardinality is null; the writer's serializeNulls
        // setting decides whether a null actually appears.
        writer.name("id")
        stringAdapter.toJson(writer, dto.id)
        writer.name("valueType")
        stringAdapter.toJson(writer, dto.valueType)
        writer.name("value")
        anyAdapter.toJson(writer, dto.value)
        writer.name("name")
        nullableStringAdapter.toJson(writer, dto.name)
        writer.name("minCardinality")
        nullableIntAdapter.toJson(writer, dto.minCardinality)
        writer.name("maxCardinality")
        nullableIntAdapter.toJson(writer, dto.maxCardinality)
        writer.name("configurable")
        booleanAdapter.toJson(writer, dto.configurable)
        writer.endObject()
    }
}
