package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import jsonapi.JsonWriter
import jsonapi.Types
import jsonutil.Util

class ShoppingCartDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShoppingCartDto>() {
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
     * The lookup name is the Kotlin property, while the JSON key is "validFor".
     */
    private val validForDtoAdapter: JsonAdapter<ValidForDto> = moshi.adapter(
        ValidForDto::class.java, emptySet(),
        "validForDto"
    )

    private fun JsonWriter.writeId(id: String) {
        this.C("id")
        stringAdapter.toJson(this, id)
    }

    private fun JsonWriter.writeChannel(channel: ChannelDto) {
        this.C("channel")
        channelDtoAdapter.toJson(this, channel)
    }

    private fun JsonWriter.writePublicKey(publicKey: PublicKeyDto) {
        this.C("publicKey")
        publicKeyDtoAdapter.toJson(this, publicKey)
    }

    private fun JsonWriter.writeCartItem(cartItem: List<CartItemDto>) {
        this.C("cartItem")
        listOfCartItemDtoAdapter.toJson(this, cartItem)
    }

    private fun JsonWriter.writeCartTotalPrice(cartTotalPrice: List<ItemPriceDto>) {
        this.C("cartTotalPrice")
        listOfItemPriceDtoAdapter.toJson(this, cartTotalPrice)
    }

    private fun JsonWriter.writeValidForDto(validForDto: ValidForDto) {
        this.C("validFor")
        validForDtoAdapter.toJson(this, validForDto)
    }

    override fun fromJson(reader: JsonReader): ShoppingCartDto {
        reader.t()
        var id: String? = null
        var channel: ChannelDto? = null
        var publicKey: PublicKeyDto? = null
        var cartItem: List<CartItemDto>? = null
        var cartTotalPrice: List<ItemPriceDto>? = null
        var validForDto: ValidForDto? = null
        while (reader.x()) {
            // Indices follow the options order, so adding a field means keeping both lists in
            // step.
            when (reader.Q(options)) {
                -1 -> {
                    // Unrecognised keys are skipped name and value, leaving the reader on the next
                    // key.
                    reader.h0()
                    reader.i0()
                }

                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.x(
                    "id", "id", reader
                )

                // Present-but-null values throw inside the loop; absent keys are only caught when
                // the object is built.
                1 -> channel = channelDtoAdapter.fromJson(reader)
                    ?: throw Util.x("channel", "channel", reader)

                2 -> publicKey = publicKeyDtoAdapter.fromJson(reader)
                    ?: throw Util.x("publicKey", "publicKey", reader)

                3 -> cartItem = listOfCartItemDtoAdapter.fromJson(reader)
                    ?: throw Util.x("cartItem", "cartItem", reader)

                4 -> cartTotalPrice =
                    listOfItemPriceDtoAdapter.fromJson(reader)
                        ?: throw Util.x(
                            "cartTotalPrice", "cartTotalPrice", reader
                        )

                // The error names both the property and the JSON key, since they differ for this
                // field.
                5 -> validForDto = validForDtoAdapter.fromJson(reader)
                    ?: throw Util.x("validForDto", "validFor", reader)
            }
        }
        reader.v()
        // No field has a default, so the plain constructor is used and no mask or reflection is
        // needed.
        return ShoppingCartDto(
            id = id ?: throw Util.o("id", "id", reader),
            channel = channel ?: throw Util.o("channel", "channel", reader),
            publicKey = publicKey ?: throw Util.o("publicKey", "publicKey", reader),
            cartItem = cartItem ?: throw Util.o("cartItem", "cartItem", reader),
            cartTotalPrice = cartTotalPrice
                ?: throw Util.o(
                    "cartTotalPrice",
                    "cartTotalPrice",
                    reader
                ),
            validForDto = validForDto ?: throw Util.o(
                "validForDto",
                "validFor", reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ShoppingCartDto?
    ) {
        // Writing null would break the non-null contract of the fields, so it is refused outright.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.u()
        writer.writeId(value.id)
        writer.writeChannel(value.channel)
        writer.writePublicKey(value.publicKey)
        writer.writeCartItem(value.cartItem)
        writer.writeCartTotalPrice(value.cartTotalPrice)
        // The property validForDto is written under the JSON key "validFor", matching what
        // fromJson reads.
        writer.writeValidForDto(value.validForDto)
        writer.y()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ShoppingCartDto").append(')')
    }
}
