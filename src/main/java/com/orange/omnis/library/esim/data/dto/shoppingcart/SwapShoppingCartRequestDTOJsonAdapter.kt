/*
 * Converts SwapShoppingCartRequestDTO to and from JSON with the keys cartId, channel,
 * publicKeyItemDTO and cartItem. Only cartItem has a default value, so fromJson tracks a single
 * mask bit, bit 3, and clears it when that key is read. After the object ends, both branches check
 * the three required fields, and the mask decides whether the plain constructor or the cached
 * default-argument constructor builds the result. The list adapter is built for the parameterized
 * type List<SwapCartItemDTO>, so Moshi resolves an element adapter for SwapCartItemDTO.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.orange.omnis.library.esim.data.dto.PublicKeyItemDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SwapShoppingCartRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SwapShoppingCartRequestDTO>() {
    /**
     * The order here sets selectName's indices: 0 is cartId, 1 is channel, 2 is publicKeyItemDTO,
     * 3 is cartItem.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cartId", "channel", "publicKeyItemDTO", "cartItem")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cartId")
    private val channelAdapter: JsonAdapter<Channel> =
        moshi.adapter(Channel::class.java, emptySet(), "channel")
    private val publicKeyItemDTOAdapter: JsonAdapter<PublicKeyItemDTO> =
        moshi.adapter(PublicKeyItemDTO::class.java, emptySet(), "publicKeyItemDTO")
    private val nullableListOfSwapCartItemDTOAdapter: JsonAdapter<List<SwapCartItemDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SwapCartItemDTO::class.java
            ), emptySet(), "cartItem"
        )

    /**
     * This is filled the first time the default-argument path runs and is reused afterwards. Being
     * volatile makes a value stored by one thread visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SwapShoppingCartRequestDTO>? = null

    override fun fromJson(reader: JsonReader): SwapShoppingCartRequestDTO {
        var mask = -1
        var cartId: String? = null
        var channel: Channel? = null
        var publicKeyItem: PublicKeyItemDTO? = null
        var cartItems: List<SwapCartItemDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> reader.skipName().also { reader.skipValue() }
                // An explicit JSON null for a required field throws at once. An explicit null for
                // cartItem is accepted and still clears bit 3.
                0 -> cartId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cartId", "cartId", reader)
                1 -> channel = channelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("channel", "channel", reader)
                2 -> publicKeyItem = publicKeyItemDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("publicKeyItemDTO", "publicKeyItemDTO", reader)
                3 -> {
                    cartItems = nullableListOfSwapCartItemDTOAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()

        // A set bit means "cartItem" was absent; the synthetic constructor then applies its default.
        return if (mask == 0xFFFFFFF7.toInt()) {
            // Example: when cartItem is present, the mask is -1 with bit 3 cleared, which is
            // 0xFFFFFFF7. The plain constructor then runs with whatever list or null was read.
            SwapShoppingCartRequestDTO(
                cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
                channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
                publicKeyItemDTO = publicKeyItem
                    ?: throw Util.missingProperty("publicKeyItemDTO", "publicKeyItemDTO", reader),
                cartItem = cartItems
            )
        } else {
            // Example: with no cartItem key the mask stays -1. Because bit 3 is still set, the
            // synthetic constructor applies cartItem's default of null. The required-field checks
            // in the argument list run before the reflective call.
            val ctor = constructorRef ?: SwapShoppingCartRequestDTO::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    Channel::class.java,
                    PublicKeyItemDTO::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }

            ctor.newInstance(
                cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
                channel ?: throw Util.missingProperty("channel", "channel", reader),
                publicKeyItem ?: throw Util.missingProperty("publicKeyItemDTO", "publicKeyItemDTO", reader),
                cartItems,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SwapShoppingCartRequestDTO?) {
        // toJson writes all four names, including the cartItem name when the list is null, and it
        // rejects a null value.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartId")
        stringAdapter.toJson(writer, value.cartId)
        writer.name("channel")
        channelAdapter.toJson(writer, value.channel)
        writer.name("publicKeyItemDTO")
        publicKeyItemDTOAdapter.toJson(writer, value.publicKeyItemDTO)
        writer.name("cartItem")
        nullableListOfSwapCartItemDTOAdapter.toJson(writer, value.cartItem)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SwapShoppingCartRequestDTO" + ")"
    }
}
