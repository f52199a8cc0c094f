/*
 * Maps ProductOfferingDto to and from a JSON object with the keys "id", "name" and
 * "marketSegment". It keeps one adapter per field, and the adapter for the nested market segment
 * comes from whatever Moshi resolves for MarketSegmentDto. Only "name" is enforced, both against
 * null and against being absent. Unknown keys are skipped, and writing emits all three keys in
 * declaration order.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ProductOfferingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductOfferingDto>() {
    /**
     * The indices 0, 1 and 2 line up with the when branches in fromJson, so reordering this list
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "marketSegment")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
         emptySet(),
         "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
         "name")

    /**
     * How the nested object is parsed and validated is left entirely to the adapter Moshi returns
     * for MarketSegmentDto.
     */
    private val nullableMarketSegmentDtoAdapter: JsonAdapter<MarketSegmentDto?> =
            moshi.adapter(MarketSegmentDto::class.java, emptySet(), "marketSegment")

    override fun fromJson(reader: JsonReader): ProductOfferingDto {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var marketSegment: MarketSegmentDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                // "name" is the one field that rejects a JSON null; "id" and "marketSegment"
                // simply accept null.
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> marketSegment = nullableMarketSegmentDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"name": "Fibre"} yields id = null and marketSegment = null, while {"id":
        // "42"} throws a missing-property error for "name".
        return ProductOfferingDto(
                id = id,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                marketSegment = marketSegment
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductOfferingDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("marketSegment")
        // A null marketSegment is passed to the nested adapter like any other value, so it is
        // written the same way as a null id.
        nullableMarketSegmentDtoAdapter.toJson(writer, value_.marketSegment)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ProductOfferingDto").append(')')
    }
}
