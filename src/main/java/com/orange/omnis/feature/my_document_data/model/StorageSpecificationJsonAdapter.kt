/*
 * Reads and writes StorageSpecification as a JSON object with four string-or-null keys, through
 * Moshi. fromJson walks the object once, stores each known key's value and clears that key's bit
 * in a mask. The mask then decides between the plain constructor and a cached reflective
 * constructor that fills absent parameters with their defaults. toJson always emits all four keys
 * in declaration order.
 */
package com.orange.omnis.feature.my_document_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see StorageSpecification
 */
class StorageSpecificationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StorageSpecification>() {
    /**
     * The position of each name is both its when branch in fromJson and its mask bit: valueType 1,
     * name 2, id 4, value 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "valueType",
        "name",
        "id",
        "value",
    )

    /**
     * Every property is String?, so this one adapter, looked up with the first key as its label,
     * serves all four reads and writes.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "valueType",
    )

    /**
     * Looked up lazily by fromJson and reused afterwards. Concurrent first calls may each do the
     * lookup and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<StorageSpecification>? = null

    /**
     * The capacity of 42 equals the length of the resulting string.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("StorageSpecification").append(')')
    }

    override fun fromJson(reader: JsonReader): StorageSpecification {
        var mask0 = -1
        var valueType: String? = null
        var name: String? = null
        var id: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted key, which
            // needs skipName and then skipValue to move past both. A repeated key overwrites the
            // earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    valueType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 1, 2, 4 and 8 cleared, meaning all four keys appeared. Otherwise the
        // synthetic constructor takes the four values, then mask0, whose set bits make those
        // parameters fall back to their null defaults, then a null marker. For example, only
        // "value" present gives -1 and ~8 = -9.
        return if (mask0 == -16) {
            // All parameters present, invoke the constructor
            StorageSpecification(
                valueType,
                name,
                id,
                value,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: StorageSpecification::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Call it with all parameters and the mask
            localConstructor.newInstance(
                valueType,
                name,
                id,
                value,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StorageSpecification?) {
        // A null value is rejected rather than written; callers that need JSON null wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties still go through the adapter, so whether they appear in the output
        // follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("valueType")
        nullableStringAdapter.toJson(writer, value_.valueType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
