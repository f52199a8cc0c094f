/*
 * Converts InvoiceDetailDto to and from a JSON object, matching keys against the three names in
 * options. fromJson reads keys in any order, skips unknown ones and keeps each value in a nullable
 * local. It builds the DTO only after the object closes, so every property must be present and
 * non-null. toJson writes all three properties in a fixed order through the same delegate
 * adapters.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class InvoiceDetailDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<InvoiceDetailDto>() {
    /**
     * Indexes 0, 1 and 2 of these names are the branch labels in fromJson, so reordering names
     * here means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "taxIncludedAmount", "currency")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    /**
     * Primitive double adapter for the amount; javaPrimitiveType is never null for Double, so the
     * !! cannot fail.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
        emptySet(), "taxIncludedAmount")

    override fun toString(): String {
        // Capacity 38 is the exact length of GeneratedJsonAdapter(InvoiceDetailDto): 21 + 16 + 1
        // characters.
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("InvoiceDetailDto").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): InvoiceDetailDto {
        var name: String? = null
        var taxIncludedAmount: Double? = null
        var currency: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the index of the matching option, or -1 for an unknown key
            // without consuming it, which is why skipName comes before skipValue. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here, naming the property and the reader path,
                    // rather than being reported later as a missing key.
                    name ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                }
                1 -> {
                    taxIncludedAmount = doubleAdapter.fromJson(reader)
                    taxIncludedAmount ?: throw Util.unexpectedNull(
                        "taxIncludedAmount", "taxIncludedAmount", reader
                    )
                }
                2 -> {
                    currency = stringAdapter.fromJson(reader)
                    currency ?: throw Util.unexpectedNull(
                        "currency", "currency", reader
                    )
                }
            }
        }
        // The object is fully consumed before construction, so a missing-property error is raised
        // with the reader already past this object.
        reader.endObject()
        return InvoiceDetailDto(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                taxIncludedAmount = taxIncludedAmount ?: throw Util.missingProperty("taxIncludedAmount", "taxIncludedAmount",
                reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InvoiceDetailDto?) {
        // The adapter does not accept null itself; callers that need null output must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("taxIncludedAmount")
        doubleAdapter.toJson(writer, value.taxIncludedAmount)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.endObject()
    }
}
