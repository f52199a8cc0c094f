/*
 * Converts CatalogPriceDto to and from a JSON object with two required keys, amount and unit.
 * fromJson collects values by key index into nullable locals, skips unknown keys, and builds the
 * object after endObject, throwing if either key was absent. A JSON null for either field fails as
 * soon as it is read. toJson writes amount and then unit, and rejects a null value.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class CatalogPriceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogPriceDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "unit")

    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.java, emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "unit")

    override fun fromJson(reader: JsonReader): CatalogPriceDto {
        var amount: Double? = null
        var unit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws at once rather than leaving amount unset. A repeated
                    // amount key overwrites the earlier value.
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
                            reader)
                }
                1 -> {
                    unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                }
            }
        }
        reader.endObject()
        // Absence is only detectable here, after every key has been read; {"unit":"x"} reaches
        // this point with amount still null and fails on it.
        return CatalogPriceDto(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CatalogPriceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }

    /**
     * 37 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 15 for
     * "CatalogPriceDto" and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CatalogPriceDto").append(')')
    }
}
