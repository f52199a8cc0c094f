/*
 * Converts between JSON objects and PostpaidMainBalancesItem for Moshi. fromJson reads the five
 * known keys through two adapters fetched from Moshi and skips unknown ones. Each key it reads
 * clears a bit in a mask, and the mask decides whether the constructor is called directly or
 * through the cached reflective defaults constructor. toJson writes all five fields in the same
 * order.
 */
package com.orange.omnis.feature.loyalty_program_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostpaidMainBalancesItemJsonAdapter(moshi: Moshi) : JsonAdapter<PostpaidMainBalancesItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("remainingValue", "name", "currency", "id", "remainingValueName")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "remainingValue")

    /**
     * One string adapter serves name, currency, id and remainingValueName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<PostpaidMainBalancesItem>? = null

    override fun fromJson(reader: JsonReader): PostpaidMainBalancesItem {
        reader.beginObject()

        var remainingValue: Double? = null
        var name: String? = null
        var currency: String? = null
        var id: String? = null
        var remainingValueName: String? = null
        // Bits 0 to 4 follow the five keys in options order. Each bit is cleared when its key is
        // read, even if the value is JSON null.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    remainingValue = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    remainingValueName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 means all five low bits are cleared, so every key appeared. If only name and
        // id are present, bits 1 and 3 are cleared, giving 0xFFFFFFF5. The reflective path then
        // runs and the other three fields take their null defaults.
        if (mask0 == 0xFFFFFFE0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PostpaidMainBalancesItem(
                remainingValue = remainingValue,
                name = name,
                currency = currency,
                id = id,
                remainingValueName = remainingValueName
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PostpaidMainBalancesItem> = this.constructorRef ?: PostpaidMainBalancesItem::class.java.getDeclaredConstructor(
                    Double::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The set bits in mask0 mark which arguments the constructor replaces with defaults.
            // The trailing null fills the marker slot.
            return localConstructor.newInstance(
                remainingValue,
                name,
                currency,
                id,
                remainingValueName,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PostpaidMainBalancesItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("remainingValue")
        // A null field is still named here. Whether the null pair is written depends on the
        // writer's serializeNulls setting.
        nullableDoubleAdapter.toJson(writer, value.remainingValue)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("remainingValueName")
        nullableStringAdapter.toJson(writer, value.remainingValueName)

        writer.endObject()
    }

    override fun toString(): String {
        // 46 is the exact length: 21 for the prefix, 24 for the type name and 1 for the
        // parenthesis.
        return StringBuilder(46).append("GeneratedJsonAdapter(").append("PostpaidMainBalancesItem").append(')').toString()
    }
}
