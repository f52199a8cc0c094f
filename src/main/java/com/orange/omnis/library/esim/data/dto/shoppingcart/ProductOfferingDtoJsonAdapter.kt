/*
 * Converts ProductOfferingDto to and from JSON objects with Moshi. fromJson reads keys in any
 * order and records which of the five properties arrived in a bit mask. When all five arrived, it
 * calls the primary constructor directly; otherwise it uses a cached reflective constructor that
 * fills in the missing ones with defaults. toJson writes all five keys in a fixed order.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductOfferingDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductOfferingDto>() {
    /**
     * Key order fixes the indexes that selectName returns, so it must match the 0 to 4 branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isBundle",
            "productOfferingType", "name", "description", "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isBundle")

    /**
     * One non-null-checking String adapter is shared by all four String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "productOfferingType")

    @Volatile
    private var constructorRef: Constructor<ProductOfferingDto>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductOfferingDto)"
    }

    override fun fromJson(reader: JsonReader): ProductOfferingDto {
        // Bit mask of the properties still missing from the JSON (a set bit means use the default)
        var result = -1
        reader.beginObject()
        var isBundle: Boolean? = null
        var productOfferingType: String? = null
        var name: String? = null
        var description: String? = null
        var id: String? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key, whose name
            // and value are both skipped so the loop can go on. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    isBundle = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 0 to mark isBundle as present, even when its JSON value is null.
                    result = result and 1.inv()
                }
                1 -> {
                    productOfferingType = nullableStringAdapter.fromJson(reader)
                    result = result and 2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    result = result and 4.inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    result = result and 8.inv()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    result = result and 16.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with its five low bits cleared, meaning every key appeared. Example: with only
        // name and id present, result is -1 & ~4 & ~16 = -21, so the defaults constructor is used.
        if (result == -32) {
            return ProductOfferingDto(
                isBundle = isBundle,
                productOfferingType = productOfferingType,
                name = name,
                description = description,
                id = id
            )
        } else {
            // Some properties are missing: call the synthetic defaults constructor
            val localConstructorRef = constructorRef
                    ?: ProductOfferingDto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            val defaultConstructorMarker: Any? = null
            // Arguments are the five values, then the mask telling the constructor which
            // parameters to default, then a null marker.
            val arrayOfNulls = arrayOfNulls<Any>(7)
            arrayOfNulls[0] = isBundle
            arrayOfNulls[1] = productOfferingType
            arrayOfNulls[2] = name
            arrayOfNulls[3] = description
            arrayOfNulls[4] = id
            arrayOfNulls[5] = result
            arrayOfNulls[6] = defaultConstructorMarker
            val newInstance = localConstructorRef.newInstance(*arrayOfNulls)
            return newInstance as ProductOfferingDto
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductOfferingDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is passed to the writer even for null properties; the writer's serializeNulls
        // setting decides whether the null pairs reach the output.
        writer.name("isBundle")
        nullableBooleanAdapter.toJson(writer, value_.isBundle)
        writer.name("productOfferingType")
        nullableStringAdapter.toJson(writer, value_.productOfferingType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
