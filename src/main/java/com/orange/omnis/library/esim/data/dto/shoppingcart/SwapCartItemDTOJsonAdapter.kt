/*
 * Converts SwapCartItemDTO to and from JSON objects with the keys id, action and productOffering.
 * None of the three has a default, so fromJson needs no bit mask. It collects values in nullable
 * locals and then requires each one before calling the constructor. The id and action values share
 * one string adapter, while productOffering goes through the adapter Moshi supplies for
 * ProductOfferingDto.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class SwapCartItemDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SwapCartItemDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "action", "productOffering")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val productOfferingDtoAdapter: JsonAdapter<ProductOfferingDto> =
        moshi.adapter(ProductOfferingDto::class.java, emptySet(), "productOffering")

    override fun fromJson(reader: JsonReader): SwapCartItemDTO {
        var id: String? = null
        var action: String? = null
        var productOffering: ProductOfferingDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values. If a key repeats, the last value
            // read wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for any of the fields throws at once with unexpectedNull
                // instead of being stored.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> action = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "action",
                        "action",
                        reader
                    )

                2 -> productOffering = productOfferingDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productOffering", "productOffering", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so these checks throw missingProperty
        // for it, in the order id, action, productOffering.
        id ?: throw Util.missingProperty("id", "id", reader)
        action ?: throw Util.missingProperty("action", "action", reader)
        productOffering ?: throw Util.missingProperty("productOffering", "productOffering", reader)
        return SwapCartItemDTO(
            id = id,
            action = action,
            productOffering = productOffering
        )
    }

    override fun toJson(writer: JsonWriter, value: SwapCartItemDTO?) {
        // All three keys are written in declaration order, and a null value throws instead of
        // producing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("productOffering")
        productOfferingDtoAdapter.toJson(writer, value.productOffering)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"SwapCartItemDTO"})"
    }
}
