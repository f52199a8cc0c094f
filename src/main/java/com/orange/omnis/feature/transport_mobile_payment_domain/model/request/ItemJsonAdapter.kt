/*
 * Converts Item to and from a JSON object with keys id, action, productOffering and product,
 * handing each value to an adapter obtained from the given Moshi. Reading fills local variables
 * and records in a bit mask which of action and productOffering appeared. It then builds Item
 * either through its plain constructor or, when either key is absent, through a constructor found
 * by reflection that takes the mask. Writing always emits all four names in a fixed order.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [Item].
 */
public class ItemJsonAdapter public constructor(moshi: Moshi) : JsonAdapter<Item>() {
    /**
     * The index of each name here is what selectName returns, so the when branches 0 to 3 in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "action", "productOffering", "product")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")
    private val nullableProductOfferingAdapter: JsonAdapter<ProductOffering>
        = moshi.adapter(ProductOffering::class.java, emptySet(), "productOffering")
    private val productAdapter: JsonAdapter<Product> = moshi.adapter(Product::class.java, emptySet(), "product")

    /**
     * Looked up on first use and cached; concurrent first calls may each do the lookup and store
     * an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Item>? = null

    /**
     * Capacity 26 is the exact length of "GeneratedJsonAdapter(Item)".
     */
    override fun toString(): String = StringBuilder(26).append("GeneratedJsonAdapter(").append("Item").append(')')
        .toString()

    override fun fromJson(reader: JsonReader): Item {
        // All bits start set. Reading action clears bit 1 (0x2) and reading productOffering clears
        // bit 2 (0x4), even when the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        var id: String? = null
        var action: String? = null
        var productOffering: ProductOffering? = null
        var product: Product? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                (reader).skipValue()
            }
            // A JSON null for id fails here with unexpectedNull, while a missing id fails only
            // after the object ends, with missingProperty.
            0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            1 -> {
                action = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and (0x0002).inv()
            }
            2 -> {
                productOffering = this.nullableProductOfferingAdapter.fromJson(reader)
                mask0 = mask0 and (0x0004).inv()
            }
            3 -> product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader)
            }
        }
        (reader).endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, so this path runs only when both the action
        // and productOffering keys were present.
        if (mask0 == (0xfffffff9).toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Item(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                action = action,
                productOffering = productOffering,
                product = product ?: throw Util.missingProperty("product", "product", reader)
            )
        }
        // If, for example, only id and product are present, mask0 stays -1. The Kotlin
        // default-arguments constructor then sees bits 1 and 2 set and uses Item's defaults for
        // action and productOffering; the trailing null fills the marker parameter.
        return (constructorRef ?:
        Item::class.java.getDeclaredConstructor(String::class.java, String::class.java, ProductOffering::class.java,
            Product::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }).newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            action,
            productOffering,
            product ?: throw Util.missingProperty("product", "product", reader), mask0, null)
    }

    /**
     * Throws rather than writing null, so callers with a nullable Item must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Item?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        (writer).beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("action")
        // Null fields are still handed to the writer; whether the name/value pair appears depends
        // on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.action)
        writer.name("productOffering")
        this.nullableProductOfferingAdapter.toJson(writer, value_.productOffering)
        writer.name("product")
        productAdapter.toJson(writer, value_.product)
        (writer).endObject()
    }
}
