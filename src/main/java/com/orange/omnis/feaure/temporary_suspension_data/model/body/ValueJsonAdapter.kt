/*
 * Converts Value objects to and from JSON objects with the keys id, valueType, value and name.
 * fromJson reads each key through the adapter for its type and notes in a bit mask whether name
 * appeared. That mask then chooses between the plain constructor and a cached reflective one that
 * lets Value supply its own default for name. toJson writes the same four keys in the same order.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "FieldCanBeLocal", "DEPRECATION", "unused", "LocalVariableName",
    "UnusedReceiverParameter", "unused", "ClassName"
)
public class ValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Value>() {

    /**
     * The position of each name here is the index that selectName returns, so this list must stay
     * in step with the when branches in fromJson.
     */
    @Suppress("unused")
    private val options: JsonReader.Options = JsonReader.Options.of("id", "valueType", "value", "name")

    @Suppress("unused")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Reads value as whatever JSON type appears, so the result may be a map, list, string, number,
     * boolean or null.
     */
    @Suppress("unused")
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "value")

    @Suppress("unused")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Filled on the first fromJson call that lacks name, then reused. Being volatile, a stored
     * constructor is seen by other threads, and concurrent first calls only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Value>? = null

    override fun fromJson(reader: JsonReader): Value {
        var id: String? = null
        var valueType: String? = null
        var value: Any? = null
        var name: String? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required string throws at once. A missing key
                    // fails only after endObject.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                1 -> {
                    valueType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "valueType", "valueType", reader
                    )
                }
                2 -> {
                    value = nullableAnyAdapter.fromJson(reader)
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3, which is the constructor position of name, so the mask goes
                    // from -1 to -9.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // -9 means name was read, so every argument is known and the direct constructor runs. If
        // name is absent, the mask stays -1 and the reflective branch runs instead.
        return if (mask0 == -9) {
            @Suppress("UNCHECKED_CAST")
            Value(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                valueType = valueType ?: throw Util.missingProperty(
                    "valueType", "valueType", reader
                ),
                value = value,
                name = name
            )
        } else {
            val localConstructor: Constructor<Value> = this.constructorRef ?: Value::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Any::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Bit 3, left set in the trailing mask, tells the synthetic constructor to use name's
            // default. The final null fills the marker slot.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                valueType ?: throw Util.missingProperty(
                    "valueType", "valueType", reader
                ),
                value,
                name,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Value?) {
        // A null input throws rather than writing JSON null; wrapping the adapter with nullSafe
        // handles nulls instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("valueType")
        stringAdapter.toJson(writer, value_.valueType)
        writer.name("value")
        nullableAnyAdapter.toJson(writer, value_.value)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * 27 is the exact length: 21 for the prefix, 5 for Value and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Value").append(')')
    }
}
