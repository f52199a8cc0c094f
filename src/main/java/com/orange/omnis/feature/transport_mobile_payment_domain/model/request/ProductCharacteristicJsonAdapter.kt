/*
 * Converts ProductCharacteristic to and from JSON with Moshi. fromJson matches keys by index in
 * options and records in mask0 which defaulted properties were read. It then builds the object
 * through the plain constructor when all of them were read, or otherwise through Kotlin's
 * synthetic defaults constructor, found by reflection and cached in constructorRef. toJson writes
 * all six keys in a fixed order.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductCharacteristicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductCharacteristic>() {
    /**
     * selectName returns the index into this list, so its order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "valueId",
        "value", "valueName", "valueType")

    /**
     * Non-null adapter used only for id; a JSON null id is rejected with unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Volatile so a constructor found on one thread is visible to others; a race only repeats the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProductCharacteristic>? = null

    override fun fromJson(reader: JsonReader): ProductCharacteristic {
        var id: String? = null
        var value: String? = null
        var name: String? = null
        var valueId: String? = null
        var valueName: String? = null
        var valueType: String? = null
        // Bit n stands for constructor parameter n and starts set. Reading a defaulted key clears
        // its bit, and any bit still set tells the defaults constructor to use that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                2 -> {
                    valueId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }
                3 -> value = this.nullableStringAdapter.fromJson(reader)
                4 -> valueName = this.nullableStringAdapter.fromJson(reader)
                5 -> {
                    valueType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0020.inv()
                }
            }
        }
        reader.endObject()
        // Every property with a default was read, so the primary constructor can be used
        if (mask0 == 0x0000_0026.inv()) {
            return ProductCharacteristic(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    name = name,
                    valueId = valueId,
                    value = value,
                    valueName = valueName,
                    valueType = valueType)
        }
        // Otherwise the synthetic defaults constructor fills in the missing properties
        @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ProductCharacteristic>? =
                this.constructorRef
        val constructor = localConstructor ?:
        ProductCharacteristic::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // A missing id fails here with missingProperty; a missing value or valueName is passed as
        // null, since those fields have no defaults.
        return constructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
                name, valueId, value, valueName, valueType, mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: ProductCharacteristic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null; whether null entries appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("valueId")
        this.nullableStringAdapter.toJson(writer, value_.valueId)
        writer.name("value")
        this.nullableStringAdapter.toJson(writer, value_.value)
        writer.name("valueName")
        this.nullableStringAdapter.toJson(writer, value_.valueName)
        writer.name("valueType")
        this.nullableStringAdapter.toJson(writer, value_.valueType)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ProductCharacteristic").append(')') }
}
