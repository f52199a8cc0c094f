/*
 * Converts ItemPrice to and from a JSON object, mapping the JSON key productOfferingPrice onto the
 * productOffering property. Reading tracks in a bit mask whether priceType and type appeared,
 * since both have constructor defaults. An absent priceType therefore becomes "oneTime", while an
 * explicit JSON null stays null. price is the only required value, and writing always emits the
 * four keys in declaration order.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [ItemPrice].
 */
public class ItemPriceJsonAdapter public constructor(moshi: Moshi) : JsonAdapter<ItemPrice>() {
    /**
     * This order fixes the selectName indices 0 to 3 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("priceType", "price", "productOfferingPrice",
        "type")

    /**
     * Shared by priceType and type, which are both plain strings.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "priceType")
    private val priceAdapter: JsonAdapter<Price> = moshi.adapter(Price::class.java, emptySet(), "price")
    private val nullableProductOfferingAdapter: JsonAdapter<ProductOffering>
        = moshi.adapter(ProductOffering::class.java, emptySet(), "productOffering")

    @Volatile
    private var constructorRef: Constructor<ItemPrice>? = null

    /**
     * 31 is the exact length of "GeneratedJsonAdapter(ItemPrice)".
     */
    override fun toString(): String = StringBuilder(31).append("GeneratedJsonAdapter(").append("ItemPrice").append(')')
        .toString()

    override fun fromJson(reader: JsonReader): ItemPrice {
        // Bit 0 (0x1) tracks priceType and bit 3 (0x8) tracks type. productOffering has no
        // default, so it clears no bit and stays null when absent.
        var mask0 = -1
        reader.beginObject()
        var priceType: String? = null
        var price: Price? = null
        var productOffering: ProductOffering? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                (reader).skipValue()
            }
            0 -> {
                priceType = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and (0x0001).inv()
            }
            // A JSON null for price fails here at once; a missing price fails only when the
            // constructor arguments are built.
            1 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
            2 -> productOffering = this.nullableProductOfferingAdapter.fromJson(reader)
            3 -> {
                type = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and (0x0008).inv()
            }
            }
        }
        (reader).endObject()
        // 0xfffffff6 equals -1 with bits 0 and 3 cleared, meaning both priceType and type were
        // read.
        if (mask0 == (0xfffffff6).toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ItemPrice(
                priceType = priceType,
                price = price ?: throw Util.missingProperty("price", "price", reader),
                productOffering = productOffering,
                type = type
            )
        }
        // For example, JSON holding only price leaves mask0 at -1. Bits 0 and 3 then tell the
        // default-arguments constructor to use "oneTime" for priceType and null for type, while
        // productOffering is passed as the null that was read.
        return (constructorRef ?:
        ItemPrice::class.java.getDeclaredConstructor(String::class.java, Price::class.java,
            ProductOffering::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it }).newInstance(
            priceType,
            price ?: throw Util.missingProperty("price", "price", reader),
            productOffering,
            type,
            mask0,
            null,
        )
    }

    /**
     * A null value throws; wrap this adapter with nullSafe() for nullable use.
     */
    override fun toJson(writer: JsonWriter, value_: ItemPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        (writer).beginObject()
        writer.name("priceType")
        this.nullableStringAdapter.toJson(writer, value_.priceType)
        writer.name("price")
        this.priceAdapter.toJson(writer, value_.price)
        // Written under productOfferingPrice to match the key read in fromJson, not the property
        // name.
        writer.name("productOfferingPrice")
        this.nullableProductOfferingAdapter.toJson(writer, value_.productOffering)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        (writer).endObject()
    }
}
