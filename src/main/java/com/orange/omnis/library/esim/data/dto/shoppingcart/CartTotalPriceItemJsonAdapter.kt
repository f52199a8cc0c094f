/*
 * Converts CartTotalPriceItem to and from JSON through Moshi, handing price to the TotalPriceDTO
 * adapter and the three strings to one shared nullable String adapter. Reading records in a bit
 * mask which keys appeared. It then calls the plain constructor when all four did, and otherwise
 * Kotlin's default-arguments constructor, found by reflection and cached. Writing emits the four
 * properties in a fixed order.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartTotalPriceItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartTotalPriceItem>() {
    /**
     * Key indices match the cases handled in fromJson: 0 price, 1 recurringChargePeriodType, 2
     * priceType, 3 type.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("price",
            "recurringChargePeriodType",
            "priceType",
            "type")

    private val nullableTotalPriceDTOAdapter: JsonAdapter<TotalPriceDTO?> =
        moshi.adapter<TotalPriceDTO?>(TotalPriceDTO::class.java, emptySet(), "price")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "recurringChargePeriodType")

    @Volatile
    private var constructorRef: Constructor<CartTotalPriceItem>? = null

    override fun fromJson(reader: JsonReader): CartTotalPriceItem {
        var price: TotalPriceDTO? = null
        var recurringChargePeriodType: String? = null
        var priceType: String? = null
        var type: String? = null
        // All bits start set, and each key read clears its bit (price 1, recurringChargePeriodType
        // 2, priceType 4, type 8), so a bit still set means that property was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values rather than failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    price = this.nullableTotalPriceDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    recurringChargePeriodType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    priceType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008.inv()
                }
            }
        }
        reader.endObject()
        // Equals 0xfffffff0 only when all four low bits were cleared, meaning every key appeared,
        // even if its value was an explicit null.
        if (mask0 == 0xfffffff0.toInt()) {
            return CartTotalPriceItem(price, recurringChargePeriodType, priceType, type)
        } else {
            val localConstructor: Constructor<CartTotalPriceItem> = this.constructorRef ?:
                CartTotalPriceItem::class.java.getDeclaredConstructor(TotalPriceDTO::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Example: JSON with only price and type leaves mask 0xfffffff6; bits 2 and 4 stay
            // set, so the constructor applies the defaults for recurringChargePeriodType and
            // priceType. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                price,
                recurringChargePeriodType,
                priceType,
                type,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CartTotalPriceItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        this.nullableTotalPriceDTOAdapter.toJson(writer, value_.price)

        writer.name("recurringChargePeriodType")
        this.nullableStringAdapter.toJson(writer, value_.recurringChargePeriodType)

        writer.name("priceType")
        this.nullableStringAdapter.toJson(writer, value_.priceType)

        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)

        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(40)
            .append("GeneratedJsonAdapter(").append("CartTotalPriceItem")
            .append(')')
            .toString()
    }
}
