/*
 * Converts WheelBetResponseCharacteristicsDto to and from a JSON object whose single required
 * member, product, is handled by the ProductDto adapter taken from Moshi. fromJson skips every
 * other member and fails if product is null or absent. toJson writes only that member.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class WheelBetResponseCharacteristicsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WheelBetResponseCharacteristicsDto>() {

    private val options = JsonReader.Options.of(
        "product"
    )

    /**
     * Reading and writing inside product are delegated to this adapter, so ProductDto's own rules
     * apply to the nested object.
     */
    private val productDtoAdapter: JsonAdapter<ProductDto> = moshi.adapter(
        ProductDto::class.java,
        emptySet(), "product"
    )

    override fun fromJson(reader: JsonReader): WheelBetResponseCharacteristicsDto {
        reader.beginObject()
        var product: ProductDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once, and a repeated key overwrites the
                // earlier value.
                0 -> product = productDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader)
            }
        }
        reader.endObject()
        // Absence is detected only here, after the whole object has been consumed.
        return WheelBetResponseCharacteristicsDto(
            product = product ?: throw Util.missingProperty("product", "product", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: WheelBetResponseCharacteristicsDto?) {
        if (dto == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("product")
        productDtoAdapter.toJson(writer, dto.product)
        writer.endObject()
    }

    /**
     * 56 is 21 prefix characters, plus 34 for the class name, plus 1 closing bracket.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("WheelBetResponseCharacteristicsDto").append(')')
    }
}
