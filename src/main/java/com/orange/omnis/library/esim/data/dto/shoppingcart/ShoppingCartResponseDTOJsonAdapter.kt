/*
 * Moshi adapter that reads and writes ShoppingCartResponseDTO as a JSON object with validFor,
 * channel, id, cartTotalPrice and cartItem keys. Each key has its own nested adapter, built once
 * per adapter instance from the Moshi passed in. fromJson walks the object, stores each known
 * value in a local and clears that key's bit in mask0. Once every key has been seen, it calls the
 * constructor directly; otherwise it uses a cached reflected defaults constructor so missing
 * fields take their declared defaults. toJson writes all five names in declaration order.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.lang.reflect.Type

/**
 * ADAPTER TO CONVERT / REVERT THE SHOPPINGCARTRESPONSE INTO JSONBODYSTRING
 */
class ShoppingCartResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShoppingCartResponseDTO>() {
    @Volatile
    private var constructorRef: Constructor<ShoppingCartResponseDTO>? = null

    /**
     * selectName returns the position of a name in this list, and the when branches below rely on
     * that order, from validFor at 0 through cartItem at 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("validFor", "channel", "id", "cartTotalPrice", "cartItem")

    /**
     * The third argument names the field in Moshi's error messages.
     */
    private val nullableValidForAdapter: JsonAdapter<ValidFor?> =
        moshi.adapter(ValidFor::class.java, emptySet(), "validFor")

    private val nullableChannelAdapter: JsonAdapter<Channel?> =
        moshi.adapter(Channel::class.java, emptySet(), "channel")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Elements are typed as nullable CartTotalPriceItem, unlike the cartItem list, whose elements
     * are not nullable.
     */
    private val nullableListOfNullableCartTotalPriceItemAdapter:
            JsonAdapter<List<CartTotalPriceItem?>?> = run {
        val type: Type = Types.newParameterizedType(
            List::class.java,
            CartTotalPriceItem::class.java
        )
        moshi.adapter(type, emptySet(), "cartTotalPrice")
    }

    private val nullableListOfNullableCartItemDTOAdapter:
            JsonAdapter<List<CartItemDTO>?> = run {
        val type: Type = Types.newParameterizedType(List::class.java, CartItemDTO::class.java)
        moshi.adapter(type, emptySet(), "cartItem")
    }

    override fun fromJson(reader: JsonReader): ShoppingCartResponseDTO {
        // Starts with all 32 bits set; bits 0 to 4 stand for the five keys in options order.
        var mask0 = -1
        var validFor: ValidFor? = null
        var channel: Channel? = null
        var id: String? = null
        var cartTotalPrice: List<CartTotalPriceItem?>? = null
        var cartItem: List<CartItemDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    validFor = nullableValidForAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    channel = nullableChannelAdapter.fromJson(reader)
                    // Clears bit 1 for channel; the other branches clear bits 0, 2, 3 and 4 in the
                    // same way.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    cartTotalPrice = nullableListOfNullableCartTotalPriceItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    cartItem = nullableListOfNullableCartItemDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed whole, with their values, so the loop stays
                    // aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, so this branch needs every key present,
        // even when its JSON value is null. Example: {"id":"x"} leaves mask0 at 0xfffffffb, so the
        // defaults constructor builds the object with the other four fields null.
        return if (mask0 == 0xffffffe0.toInt()) {
            ShoppingCartResponseDTO(
                validFor = validFor,
                channel = channel,
                id = id,
                cartTotalPrice = cartTotalPrice,
                cartItem = cartItem
            )
        } else {
            // The signature lists the five field types, the int mask and the marker; List appears
            // twice because generics are erased.
            val localConstructor: Constructor<ShoppingCartResponseDTO> =
                this.constructorRef ?:
                ShoppingCartResponseDTO::class.java.getDeclaredConstructor(ValidFor::class.java, Channel::class.java, String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                validFor,
                channel,
                id,
                cartTotalPrice,
                cartItem,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShoppingCartResponseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written even for null values; whether a null pair appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("validFor")
        nullableValidForAdapter.toJson(writer, value_.validFor)

        writer.name("channel")
        nullableChannelAdapter.toJson(writer, value_.channel)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("cartTotalPrice")
        nullableListOfNullableCartTotalPriceItemAdapter.toJson(writer, value_.cartTotalPrice)

        writer.name("cartItem")
        nullableListOfNullableCartItemDTOAdapter.toJson(writer, value_.cartItem)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ShoppingCartResponseDTO").append(')')
    }

}
