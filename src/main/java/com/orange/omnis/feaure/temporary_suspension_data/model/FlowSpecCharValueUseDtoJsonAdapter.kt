/*
 * Converts between JSON objects and FlowSpecCharValueUseDto in both directions with Moshi.
 * fromJson matches each key against the options list, decodes the value with one of four delegate
 * adapters chosen by type, and collects the results in local variables. It then builds the object
 * in one of two ways: a direct constructor call when name was present, or a reflective call to the
 * synthetic defaults constructor, whose lookup is cached in constructorRef. toJson writes all
 * seven properties back with the same delegates.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Generated class adapter for [FlowSpecCharValueUseDto]
 */
class FlowSpecCharValueUseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlowSpecCharValueUseDto>() {

    /**
     * Internal adapter reference for the [String] type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Internal adapter reference for the nullable [Int] type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "maxCardinality")

    /**
     * Internal adapter reference for the nullable [Any] type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "value")

    /**
     * Internal adapter reference for the primitive [Boolean] type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "configurable")

    /**
     * Internal JsonReader.Options reference for the objet fields names.
     */
    private val options = JsonReader.Options.of("id", "maxCardinality", "valueType", "value", "minCardinality", "configurable", "name")

    /**
     * Internal reference to the generated constructor.
     */
    @Volatile private var constructorRef: Constructor<FlowSpecCharValueUseDto>? = null

    /**
     * Only the last occurrence of a repeated key is kept, because each match overwrites its local
     * variable.
     */
    override fun fromJson(reader: JsonReader): FlowSpecCharValueUseDto {
        reader.beginObject()
        var id: String? = null
        var maxCardinality: Int? = null
        var valueType: String? = null
        var value: Any? = null
        var minCardinality: Int? = null
        var configurable: Boolean? = null
        var name: String? = null
        // A bit mask of parameters still missing, starting with every bit set; only bit 6, for
        // name, is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns the position of the key in options, so 0 is id and 6 is name, and
            // -1 for any key not in that list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id, valueType, configurable and name reject an explicit JSON null here,
                    // while a key that never appears is only caught after the object ends.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                // maxCardinality, value and minCardinality accept null and clear no mask bit, so
                // leaving them out and sending null give the same result.
                1 -> maxCardinality = nullableIntAdapter.fromJson(reader)
                2 -> {
                    valueType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("valueType", "valueType", reader)
                }
                3 -> value = nullableAnyAdapter.fromJson(reader)
                4 -> minCardinality = nullableIntAdapter.fromJson(reader)
                5 -> {
                    configurable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("configurable", "configurable", reader)
                }
                6 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    // Clearing 0x40 marks name as supplied: -1 (0xffffffff) and not 0x40 gives
                    // 0xffffffbf.
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        // Required properties are checked after endObject, so a missing id raises missingProperty
        // and not a syntax error.
        reader.endObject()
        // With name present the mask is exactly 0xffffffbf, so the direct call runs. Without it
        // the mask stays -1, bit 6 is still set, and the reflective path runs.
        if (mask0 == 0xffffffbf.toInt()) {
            // All parameters with defaults are set, invoke the constuctor directly
            @Suppress("UNCHECKED_CAST", "USELESS_CAST")
            return FlowSpecCharValueUseDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                maxCardinality = maxCardinality,
                valueType = valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                value = value,
                minCardinality = minCardinality,
                configurable = configurable ?: throw Util.missingProperty("configurable", "configurable", reader),
                name = name as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                FlowSpecCharValueUseDto::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, String::class.java, Any::class.java, Int::class.javaObjectType, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask tells the synthetic constructor which parameters to replace with their
            // defaults. The final null fills the marker slot, and the parameter order must match
            // the getDeclaredConstructor signature above.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                maxCardinality,
                valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                value,
                minCardinality,
                configurable ?: throw Util.missingProperty("configurable", "configurable", reader),
                name,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: FlowSpecCharValueUseDto?) {
        // The adapter cannot write a null object itself. Callers that need this must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same fixed order as options, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("maxCardinality")
        nullableIntAdapter.toJson(writer, value.maxCardinality)
        writer.name("valueType")
        stringAdapter.toJson(writer, value.valueType)
        writer.name("value")
        nullableAnyAdapter.toJson(writer, value.value)
        writer.name("minCardinality")
        nullableIntAdapter.toJson(writer, value.minCardinality)
        writer.name("configurable")
        booleanAdapter.toJson(writer, value.configurable)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * The capacity of 45 is exactly the length of "GeneratedJsonAdapter(FlowSpecCharValueUseDto)".
     */
    override fun toString(): String = StringBuilder(45)
        .append("GeneratedJsonAdapter(").append("FlowSpecCharValueUseDto").append(')').toString()
}
