/*
 * Converts Product to and from JSON with Moshi, delegating list elements to the
 * ProductCharacteristic and ItemPrice adapters from the same Moshi instance. fromJson requires
 * productCharacteristic and treats productPrice as a defaulted parameter. If productPrice was
 * read, the plain constructor is used; otherwise a reflective defaults constructor, cached in
 * constructorRef, applies Product's default.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Product>() {
    private val options: JsonReader.Options = JsonReader.Options.of("productCharacteristic",
        "productPrice")

    /**
     * Non-null list adapter: an explicit JSON null for productCharacteristic fails with
     * unexpectedNull instead of producing a null list.
     */
    private val listOfProductCharacteristicAdapter: JsonAdapter<List<ProductCharacteristic>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProductCharacteristic::class.java),
            emptySet(), "productCharacteristic")

    /**
     * Nullable list adapter, so "productPrice": null is accepted and counts as read, overriding
     * the default.
     */
    private val nullableListOfItemPriceAdapter: JsonAdapter<List<ItemPrice>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ItemPrice::class.java),
            emptySet(), "productPrice")

    @Volatile
    private var constructorRef: Constructor<Product>? = null

    override fun fromJson(reader: JsonReader): Product {
        var productCharacteristic: List<ProductCharacteristic>? = null
        var productPrice: List<ItemPrice>? = null
        // Bit 1 matches productPrice's position as the second constructor parameter; bit 0 is
        // never cleared because productCharacteristic has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> productCharacteristic = this.listOfProductCharacteristicAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productCharacteristic",
                        "productCharacteristic", reader)
                1 -> {
                    productPrice = this.nullableListOfItemPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
            }
        }
        reader.endObject()
        // Every property with a default was read, so the primary constructor can be used
        if (mask0 == 0x0000_0002.inv()) {
            return Product(
                    productCharacteristic = productCharacteristic ?: throw
                            Util.missingProperty("productCharacteristic", "productCharacteristic",
                            reader),
                    productPrice = productPrice)
        }
        // Otherwise the synthetic defaults constructor fills in the missing properties
        @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Product>? =
                this.constructorRef
        // Both list parameters are erased to List, followed by the int mask and the marker that
        // the Kotlin defaults constructor expects.
        val constructor = localConstructor ?:
        Product::class.java.getDeclaredConstructor(List::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return constructor.newInstance(productCharacteristic ?: throw
                Util.missingProperty("productCharacteristic", "productCharacteristic", reader),
                productPrice, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Product?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("productCharacteristic")
        this.listOfProductCharacteristicAdapter.toJson(writer, value_.productCharacteristic)
        writer.name("productPrice")
        this.nullableListOfItemPriceAdapter.toJson(writer, value_.productPrice)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(").append("Product")
            .append(')') }
}
