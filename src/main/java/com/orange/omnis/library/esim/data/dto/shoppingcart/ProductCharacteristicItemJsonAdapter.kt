/*
 * Converts ProductCharacteristicItem to and from a JSON object with five string keys, all handled
 * by one nullable string adapter. fromJson matches each key by its index, stores the value and
 * clears that key's mask bit. When all five keys are present, the primary constructor builds the
 * item. Otherwise a defaults-aware constructor is found by reflection once, cached, and receives
 * the mask. toJson writes the five names in the same fixed order.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductCharacteristicItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductCharacteristicItem>() {
    /**
     * The indexes 0 to 4 returned by selectName follow this order, so reordering these names
     * requires reordering the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "valueId",
        "valueType",
        "name",
        "id",
        "value"
    )

    /**
     * A single adapter serves all five fields, because each one is a nullable string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "valueId")

    @Volatile
    private var constructorRef: Constructor<ProductCharacteristicItem>? = null
    /**
     * The capacity of 47 equals the 22 fixed characters plus the 25 of the class name.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ProductCharacteristicItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductCharacteristicItem {
        var valueId: String? = null
        var valueType: String? = null
        var name: String? = null
        var id: String? = null
        var value: String? = null
        // Bits still set after reading mark properties missing from the JSON, which keep their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one; an explicit
                // JSON null still clears the bit, so null is passed in place of the default.
                0 -> {
                    valueId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    valueType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Five keys clear bits 0x1 to 0x10, leaving 0x1f.inv(); if only name and id arrive, bits
        // 0x1, 0x2 and 0x10 stay set, and those three properties take their defaults.
        return if (mask0 == 0x1f.inv()) {
            ProductCharacteristicItem(valueId, valueType, name, id, value)
        } else {
            // The parameter list is the five strings followed by the int mask and the marker type,
            // matching the synthetic constructor that Kotlin generates for default arguments.
            val localConstructor = this.constructorRef ?:
            ProductCharacteristicItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                valueId,
                valueType,
                name,
                id,
                value,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductCharacteristicItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("valueId")
        nullableStringAdapter.toJson(writer, value_.valueId)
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
