/*
 * Maps ShoppingCartDto to and from a JSON object by using one Moshi adapter for each field type.
 * All six adapters are resolved from the Moshi instance when this adapter is built, so every
 * nested DTO type must be resolvable at that point. fromJson reads the keys in any order into
 * nullable locals and then requires all six. toJson writes all six keys in a fixed order. No field
 * has a default, so the primary constructor is always used and no mask is needed.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShoppingCartDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShoppingCartDto>() {
    /**
     * The position of each key here is the index matched in fromJson, so changing the order breaks
     * that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "channel", "publicKey", "cartItem", "cartTotalPrice",
        "validFor"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )

    private val channelDtoAdapter: JsonAdapter<ChannelDto> = moshi.adapter(
        ChannelDto::class.java, emptySet(),
        "channel"
    )

    private val publicKeyDtoAdapter: JsonAdapter<PublicKeyDto> = moshi.adapter(
        PublicKeyDto::class.java, emptySet(),
        "publicKey"
    )

    /**
     * MutableList::class.java is java.util.List, so Moshi supplies its collection adapter and
     * reads each element with the CartItemDto adapter. An empty JSON array is accepted.
     */
    private val listOfCartItemDtoAdapter: JsonAdapter<List<CartItemDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                CartItemDto::class.java
            ), emptySet(), "cartItem"
        )

    private val listOfItemPriceDtoAdapter: JsonAdapter<List<ItemPriceDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ItemPriceDto::class.java
            ), emptySet(), "cartTotalPrice"
        )

    /**
     * The label passed here is the Kotlin property name, not the JSON key "validFor". The key
     * itself is only used in options, the writer and error messages.
     */
    private val validForDtoAdapter: JsonAdapter<ValidForDto> = moshi.adapter(
        ValidForDto::class.java, emptySet(),
        "validForDto"
    )

    private fun JsonWriter.writeId(id: String) {
        this.name("id")
        stringAdapter.toJson(this, id)
    }

    private fun JsonWriter.writeChannel(channel: ChannelDto) {
        this.name("channel")
        channelDtoAdapter.toJson(this, channel)
    }

    private fun JsonWriter.writePublicKey(publicKey: PublicKeyDto) {
        this.name("publicKey")
        publicKeyDtoAdapter.toJson(this, publicKey)
    }

    private fun JsonWriter.writeCartItem(cartItem: List<CartItemDto>) {
        this.name("cartItem")
        listOfCartItemDtoAdapter.toJson(this, cartItem)
    }

    private fun JsonWriter.writeCartTotalPrice(cartTotalPrice: List<ItemPriceDto>) {
        this.name("cartTotalPrice")
        listOfItemPriceDtoAdapter.toJson(this, cartTotalPrice)
    }

    private fun JsonWriter.writeValidForDto(validForDto: ValidForDto) {
        this.name("validFor")
        validForDtoAdapter.toJson(this, validForDto)
    }

    override fun fromJson(reader: JsonReader): ShoppingCartDto {
        reader.beginObject()
        var id: String? = null
        var channel: ChannelDto? = null
        var publicKey: PublicKeyDto? = null
        var cartItem: List<CartItemDto>? = null
        var cartTotalPrice: List<ItemPriceDto>? = null
        var validForDto: ValidForDto? = null
        while (reader.hasNext()) {
            // An unknown key is skipped with its value, and a repeated key keeps the last value.
            // An explicit JSON null for any known key throws unexpectedNull right away, naming
            // both the property and the JSON key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )

                1 -> channel = channelDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("channel", "channel", reader)

                2 -> publicKey = publicKeyDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("publicKey", "publicKey", reader)

                3 -> cartItem = listOfCartItemDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cartItem", "cartItem", reader)

                4 -> cartTotalPrice =
                    listOfItemPriceDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "cartTotalPrice", "cartTotalPrice", reader
                        )

                // Errors name the property first and the key second, here "validForDto" and
                // "validFor".
                5 -> validForDto = validForDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("validForDto", "validFor", reader)
            }
        }
        reader.endObject()
        // Runs only after endObject, so a missing key is reported once the whole object has been
        // consumed. The first absent field, in this order, decides which missingProperty is
        // thrown.
        return ShoppingCartDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
            publicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
            cartItem = cartItem ?: throw Util.missingProperty("cartItem", "cartItem", reader),
            cartTotalPrice = cartTotalPrice
                ?: throw Util.missingProperty(
                    "cartTotalPrice",
                    "cartTotalPrice",
                    reader
                ),
            validForDto = validForDto ?: throw Util.missingProperty(
                "validForDto",
                "validFor", reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ShoppingCartDto?
    ) {
        // A null cart throws here. Callers need nullSafe() to write a null cart.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.writeId(value.id)
        writer.writeChannel(value.channel)
        writer.writePublicKey(value.publicKey)
        writer.writeCartItem(value.cartItem)
        writer.writeCartTotalPrice(value.cartTotalPrice)
        // The output key is "validFor", which matches what fromJson expects, so the written JSON
        // can be read back.
        writer.writeValidForDto(value.validForDto)
        writer.endObject()
    }

    /**
     * Capacity 37 equals 21 characters of prefix, 15 of class name and 1 closing bracket.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ShoppingCartDto").append(')')
    }
}
