/*
 * Converts ProcessFlowSpecCharValueUseDTO to and from JSON with Moshi, using one adapter per
 * property type built once in the constructor. fromJson matches keys against a fixed name table
 * and records in a bit mask which defaulted properties appeared. If all of them appeared, it calls
 * the plain constructor; otherwise it calls a defaults-aware constructor found by reflection and
 * cached. Only id is required and must be non-null.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProcessFlowSpecCharValueUseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProcessFlowSpecCharValueUseDTO>() {
    /**
     * Key order fixes the indexes selectName returns, and the when branches in fromJson depend on
     * them, so reordering keys means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minCardinality", "valueType", "id", "value",
            "configurable", "maxCardinality")

    /**
     * Shared by both minCardinality and maxCardinality.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "minCardinality")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "valueType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Elements are read as untyped JSON values, so numbers arrive as Double and objects as maps.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Any::class.java), emptySet(), "value")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "configurable")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProcessFlowSpecCharValueUseDTO>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ProcessFlowSpecCharValueUseDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): ProcessFlowSpecCharValueUseDTO {
        var localConstructor: Constructor<ProcessFlowSpecCharValueUseDTO>? = constructorRef
        var minCardinality: Int? = null
        var valueType: String? = null
        var id: String? = null
        var value: List<Any>? = null
        var configurable: Boolean? = null
        var maxCardinality: Int? = null
        // Every bit starts set, and each defaulted property that is seen clears its own bit:
        // minCardinality 0x1, valueType 0x2, value 0x8, configurable 0x10, maxCardinality 0x20.
        // Bit 0x4 is id's and is never cleared.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    minCardinality = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    valueType = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    // An explicit null for id fails here, before the missing-property check.
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                3 -> {
                    value = this.nullableListOfAnyAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    configurable = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    maxCardinality = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc4 has only the five defaulted bits cleared, so this path needs all five keys
        // present. Example: a payload with only id and value gives mask 0xfffffff7 and falls
        // through to the reflective path.
        if (mask == 0xffffffc4.toInt()) {
            val instance = ProcessFlowSpecCharValueUseDTO(
                minCardinality = minCardinality,
                valueType = valueType,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                value = value,
                configurable = configurable,
                maxCardinality = maxCardinality
            )
            return instance
        }
        // The trailing Int takes the mask, and the marker parameter selects the defaults-aware
        // constructor.
        if (localConstructor == null) {
            localConstructor = ProcessFlowSpecCharValueUseDTO::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // Each set bit makes the constructor use that parameter's declared default, so an absent
        // key gets the default while an explicit null is passed through.
        val result = localConstructor.newInstance(
            minCardinality,
            valueType,
            id ?: throw Util.missingProperty("id", "id", reader),
            value,
            configurable,
            maxCardinality,
            mask,
            null
        )
        return result
    }

    /**
     * Properties are written in key-table order; whether null values appear depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ProcessFlowSpecCharValueUseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minCardinality")
        this.nullableIntAdapter.toJson(writer, value_.minCardinality)
        writer.name("valueType")
        this.nullableStringAdapter.toJson(writer, value_.valueType)
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("value")
        this.nullableListOfAnyAdapter.toJson(writer, value_.value)
        writer.name("configurable")
        this.nullableBooleanAdapter.toJson(writer, value_.configurable)
        writer.name("maxCardinality")
        this.nullableIntAdapter.toJson(writer, value_.maxCardinality)
        writer.endObject()
    }
}
