/*
 * Converts ProductOfferingPriceDto to and from JSON with Moshi's streaming reader and writer.
 * fromJson reads each known key into a nullable local and skips unknown keys. It builds the data
 * class only after the object closes, so a missing field fails with a Moshi error instead of
 * producing a partial object. toJson writes the four fields in a fixed order through the same
 * delegate adapters used for reading.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ProductOfferingPriceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductOfferingPriceDto>() {
    /**
     * Order matters here: selectName returns 0 for id through 3 for type, which must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "priceType", "price",
        "type")
    /**
     * One String adapter is shared by id, priceType and type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")
    private val catalogPriceDtoAdapter: JsonAdapter<CatalogPriceDto?> =
        moshi.adapter(CatalogPriceDto::class.java, emptySet(), "price")

    override fun fromJson(reader: JsonReader): ProductOfferingPriceDto {
        reader.beginObject()
        var id: String? = null
        var priceType: String? = null
        var price: CatalogPriceDto? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while an absent key is only caught after the
                // loop by missingProperty.
                0 -> id = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader))
                1 -> priceType = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceType",
                    "priceType", reader))
                2 -> price = (catalogPriceDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                    "price", reader))
                3 -> type = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                    reader))
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, because each branch overwrites its local. For
        // example, an object with id, priceType and price but no type throws missingProperty for
        // type.
        return ProductOfferingPriceDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            priceType = priceType ?: throw Util.missingProperty("priceType", "priceType", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductOfferingPriceDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("priceType")
        stringAdapter.toJson(writer, value.priceType)
        writer.name("price")
        catalogPriceDtoAdapter.toJson(writer, value.price)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * The capacity of 45 equals the length of the built string (21 + 23 + 1 characters), so the
     * builder never grows.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ProductOfferingPriceDto").append(')')
    }
}
