/*
 * Converts ItemPriceItem to and from a JSON object with four keys, handing each value to a nested
 * adapter that Moshi supplies when the adapter is built. fromJson reads values into locals and
 * clears one mask bit for each key it finds. It then uses the primary constructor if all four keys
 * were present, or a reflective constructor that applies defaults if any were missing. toJson
 * writes all four names in a fixed order. The cached constructor is the only mutable state shared
 * between calls.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemPriceItemJsonAdapter(moshi: Moshi) : JsonAdapter<ItemPriceItem>() {
    /**
     * selectName returns the position of the name in this list, so the order must match the
     * branches in fromJson: price 0, priceType 1, recurringChargePeriodType 2,
     * productOfferingPrice 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "price",
        "priceType",
        "recurringChargePeriodType",
        "productOfferingPrice"
    )

    private val nullableTotalPriceDTOAdapter: JsonAdapter<TotalPriceDTO?> =
        moshi.adapter(TotalPriceDTO::class.java, emptySet(), "price")

    /**
     * Shared by priceType and recurringChargePeriodType, because both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "priceType")

    private val nullableProductOfferingPriceAdapter: JsonAdapter<ProductOfferingPrice?> =
        moshi.adapter(
            ProductOfferingPrice::class.java,
            emptySet(),
            "productOfferingPrice"
        )

    @Volatile
    private var constructorRef: Constructor<ItemPriceItem>? = null
    /**
     * The capacity of 35 is the exact length of the text produced: 21 + 13 + 1 characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ItemPriceItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ItemPriceItem {
        var price: TotalPriceDTO? = null
        var priceType: String? = null
        var recurringChargePeriodType: String? = null
        var productOfferingPrice: ProductOfferingPrice? = null
        // Bits still set after reading mark properties missing from the JSON, which keep their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    price = nullableTotalPriceDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    priceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    recurringChargePeriodType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    productOfferingPrice = nullableProductOfferingPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // An unknown key is consumed together with its value, so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If all four keys were read, mask0 is -1 with bits 0x1 to 0x8 cleared, which is
        // 0xf.inv(); if priceType was absent, bit 0x2 stays set and the else branch runs.
        return if (mask0 == 0xf.inv()) {
            ItemPriceItem(price, priceType, recurringChargePeriodType, productOfferingPrice)
        } else {
            // The extra int and marker parameters match the constructor Kotlin generates for
            // default arguments; mask0 marks the arguments to replace with defaults, and the
            // trailing null fills the marker slot.
            val localConstructor = this.constructorRef ?:
            ItemPriceItem::class.java.getDeclaredConstructor(
                TotalPriceDTO::class.java,
                String::class.java,
                String::class.java,
                ProductOfferingPrice::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                price,
                priceType,
                recurringChargePeriodType,
                productOfferingPrice,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ItemPriceItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        nullableTotalPriceDTOAdapter.toJson(writer, value_.price)
        writer.name("priceType")
        nullableStringAdapter.toJson(writer, value_.priceType)
        writer.name("recurringChargePeriodType")
        nullableStringAdapter.toJson(writer, value_.recurringChargePeriodType)
        writer.name("productOfferingPrice")
        nullableProductOfferingPriceAdapter.toJson(writer, value_.productOfferingPrice)
        writer.endObject()
    }
}
