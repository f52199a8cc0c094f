/*
 * Converts Product to and from a JSON object with three list-valued keys, passing each list to a
 * parameterized List adapter from Moshi. fromJson tracks absent keys in a bit mask. It builds
 * Product directly when all keys are present, or otherwise through a cached reflective constructor
 * that applies the defaults. productCharacteristic and bundleProductCharacteristic both decode
 * through the same ProductCharacteristicItem list adapter, which in turn depends on the item
 * adapter for each element. toJson writes the three names in declaration order.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductJsonAdapter(moshi: Moshi) : JsonAdapter<Product>() {
    /**
     * Indexes 0, 1 and 2 returned by selectName correspond to these names in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productCharacteristic",
        "productOfferingTerm",
        "bundleProductCharacteristic"
    )

    /**
     * Shared by productCharacteristic and bundleProductCharacteristic, so any change to this
     * adapter affects both fields.
     */
    private val nullableListOfNullableProductCharacteristicItemAdapter:
        JsonAdapter<List<ProductCharacteristicItem?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductCharacteristicItem::class.java
            ),
        emptySet(),
        "productCharacteristic",
    )

    private val nullableListOfProductOfferingTermDTOAdapter:
        JsonAdapter<List<ProductOfferingTermDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProductOfferingTermDTO::class.java),
            emptySet(),
            "productOfferingTerm",
        )

    @Volatile
    private var constructorRef: Constructor<Product>? = null
    /**
     * The capacity of 29 is the 22 fixed characters plus the 7 of the class name.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Product").append(')')
    }

    override fun fromJson(reader: JsonReader): Product {
        var productCharacteristic: List<ProductCharacteristicItem?>? = null
        var productOfferingTerm: List<ProductOfferingTermDTO>? = null
        var bundleProductCharacteristic: List<ProductCharacteristicItem?>? = null
        // Bits still set after reading mark properties missing from the JSON, which keep their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productCharacteristic =
                        nullableListOfNullableProductCharacteristicItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    productOfferingTerm = nullableListOfProductOfferingTermDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    bundleProductCharacteristic =
                        nullableListOfNullableProductCharacteristicItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // An unrecognised key and its whole value, including any nested object or
                    // array, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every Product default is null, so an absent key and an explicit JSON null produce equal
        // objects on either branch. For example, if only productOfferingTerm is present, mask0
        // keeps bits 0x1 and 0x4 set.
        return if (mask0 == 0x7.inv()) {
            Product(productCharacteristic, productOfferingTerm, bundleProductCharacteristic)
        } else {
            // MutableList::class.java is java.util.List, the erased JVM type of each List
            // parameter, so this lookup finds the constructor Kotlin generates for default
            // arguments.
            val localConstructor: Constructor<Product> = this.constructorRef ?:
                Product::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    MutableList::class.java,
                    MutableList::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                productCharacteristic,
                productOfferingTerm,
                bundleProductCharacteristic,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Product?) {
        // Null cannot be written directly; wrapping the adapter with nullSafe() makes it write a
        // JSON null instead of throwing.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productCharacteristic")
        // Null lists are passed to the writer, whose serializeNulls setting decides whether the
        // name and a null value appear in the output.
        nullableListOfNullableProductCharacteristicItemAdapter.toJson(
            writer,
            value_.productCharacteristic
        )
        writer.name("productOfferingTerm")
        nullableListOfProductOfferingTermDTOAdapter.toJson(
            writer,
            value_.productOfferingTerm
        )
        writer.name("bundleProductCharacteristic")
        nullableListOfNullableProductCharacteristicItemAdapter.toJson(
            writer,
            value_.bundleProductCharacteristic
        )
        writer.endObject()
    }
}
