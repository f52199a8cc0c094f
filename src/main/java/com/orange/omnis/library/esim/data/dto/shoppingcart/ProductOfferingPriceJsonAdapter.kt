/*
 * Converts ProductOfferingPrice to and from JSON objects. fromJson clears one mask bit for each
 * known key it reads. When both keys arrived, it calls the primary constructor; otherwise it calls
 * a cached reflective constructor that fills in defaults. toJson writes name, then id.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductOfferingPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductOfferingPrice>() {
    /**
     * Index 0 is name and index 1 is id, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Cached after the first lookup; a race only repeats the lookup and stores the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProductOfferingPrice>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductOfferingPrice)"
    }

    override fun fromJson(reader: JsonReader): ProductOfferingPrice {
        // Bit mask of the properties still missing from the JSON (a set bit means use the default)
        var result = -1
        reader.beginObject()
        var name: String? = null
        var id: String? = null
        while (reader.hasNext()) {
            // Unknown keys (index -1) are skipped together with their values; a duplicated key
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    result = result and 1.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    result = result and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 were both cleared. Example: a body holding only name leaves result
        // at -2, so the defaults path runs with id null.
        if (result == -4) {
            return ProductOfferingPrice(
                name = name,
                id = id
            )
        } else {
            // Some properties are missing: call the synthetic defaults constructor
            val localConstructorRef = constructorRef
                    ?: ProductOfferingPrice::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            val defaultConstructorMarker: Any? = null
            // Four arguments: name, id, the mask marking which of them to default, and a null
            // marker.
            val arrayOfNulls = arrayOfNulls<Any>(4)
            arrayOfNulls[0] = name
            arrayOfNulls[1] = id
            arrayOfNulls[2] = result
            arrayOfNulls[3] = defaultConstructorMarker
            val newInstance = localConstructorRef.newInstance(*arrayOfNulls)
            return newInstance as ProductOfferingPrice
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductOfferingPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are still passed to the writer, whose serializeNulls setting decides
        // whether they are emitted.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
