/*
 * Maps OptionUpdateDto to a JSON object with one key, productOrderItem. The nested object goes
 * through the OptionProductOrderItemDto adapter obtained from Moshi when this adapter is built.
 * fromJson ignores any other key and builds the DTO only once the object is closed. toJson writes
 * the single key and hands the nested value to that adapter.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class OptionUpdateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OptionUpdateDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("productOrderItem")

    private val optionProductOrderItemDtoAdapter: JsonAdapter<OptionProductOrderItemDto> =
        moshi.adapter(
            OptionProductOrderItemDto::class.java, emptySet(),
            "productOrderItem"
        )

    override fun fromJson(reader: JsonReader): OptionUpdateDto {
        var productOrderItemDto: OptionProductOrderItemDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A null under productOrderItem throws at once. A repeated key keeps the last value.
            when (reader.selectName(options)) {
                0 -> productOrderItemDto = optionProductOrderItemDtoAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "productOrderItem", "productOrderItem", reader
                    )
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {} reaches this point with no value and throws missingProperty naming
        // productOrderItem.
        return OptionUpdateDto(
            productOrderItemDto ?: throw missingProperty(
                "productOrderItem",
                "productOrderItem", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: OptionUpdateDto?) {
        // A null input throws rather than emitting JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("productOrderItem")
        optionProductOrderItemDtoAdapter.toJson(writer, value_.productOrderItem)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "OptionUpdateDto" + ")"
    }
}
