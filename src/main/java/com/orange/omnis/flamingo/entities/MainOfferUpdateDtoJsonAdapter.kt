/*
 * Converts MainOfferUpdateDto to and from a JSON object with the single key productOrderItem, and
 * skips other keys. The nested object is handed to the MainOfferProductOrderItemDto adapter
 * obtained from Moshi. An explicit null fails with unexpectedNull while it is read, and an absent
 * key fails with missingProperty after the object closes.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class MainOfferUpdateDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MainOfferUpdateDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("productOrderItem")

    /**
     * Requested from Moshi so that the nested value uses whichever adapter is registered for that
     * type.
     */
    private val mainOfferProductOrderItemDtoAdapter: JsonAdapter<MainOfferProductOrderItemDto> =
        moshi.adapter(
            MainOfferProductOrderItemDto::class.java, emptySet(), "productOrderItem"
        )

    override fun toString(): String {
        val result = StringBuilder(40)
        result.append("GeneratedJsonAdapter(").append("MainOfferUpdateDto").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): MainOfferUpdateDto? {
        var productOrderItem: MainOfferProductOrderItemDto? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If the key appears twice, the later value overwrites the earlier one.
                0 -> productOrderItem = mainOfferProductOrderItemDtoAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("productOrderItem", "productOrderItem", reader)
            }
        }
        reader.endObject()
        return MainOfferUpdateDto(
            productOrderItem = productOrderItem ?:
            throw Util.missingProperty("productOrderItem", "productOrderItem", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: MainOfferUpdateDto?) {
        // Null is rejected instead of being written as JSON null, so callers must pass a value or
        // use nullSafe().
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productOrderItem")
        mainOfferProductOrderItemDtoAdapter.toJson(writer, dto.productOrderItem)
        writer.endObject()
    }
}
