/*
 * Reads and writes Price as a JSON object whose single required key, taxIncludedAmount, is passed
 * to the TaxIncludedAmount adapter from Moshi. No parameter has a default, so no bit mask is kept
 * and the plain constructor is always used.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [Price].
 */
public class PriceJsonAdapter public constructor(moshi: Moshi) : JsonAdapter<Price>() {
    private val options: JsonReader.Options = JsonReader.Options.of("taxIncludedAmount")

    private val taxIncludedAmountAdapter: JsonAdapter<TaxIncludedAmount> =
        moshi.adapter(TaxIncludedAmount::class.java, emptySet(), "taxIncludedAmount")

    /**
     * 27 matches the length of "GeneratedJsonAdapter(Price)".
     */
    override fun toString(): String = StringBuilder(27).append("GeneratedJsonAdapter(").append("Price").append(')')
        .toString()

    override fun fromJson(reader: JsonReader): Price {
        var taxIncludedAmount: TaxIncludedAmount? = null
        (reader).beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                (reader).skipValue()
            }
            // An explicit JSON null is rejected here, while an absent key is rejected only after
            // the object is closed.
            0 -> taxIncludedAmount = taxIncludedAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxIncludedAmount", "taxIncludedAmount", reader)
            }
        }
        (reader).endObject()
        return Price(
            taxIncludedAmount = taxIncludedAmount ?: throw Util.missingProperty("taxIncludedAmount", "taxIncludedAmount", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Price?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        (writer).beginObject()
        writer.name("taxIncludedAmount")
        this.taxIncludedAmountAdapter.toJson(writer, value_.taxIncludedAmount)
        (writer).endObject()
    }
}
