/*
 * Reads and writes InvoicesDto, whose two keys, invoices and nextBillDate, are both optional.
 * fromJson stores whatever the nullable child adapters return and never throws for a null or
 * missing key, so {} yields InvoicesDto(null, null). Each invoice in the array goes through
 * whatever adapter this Moshi instance resolves for InvoiceDto.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InvoicesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InvoicesDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "invoices",
        "nextBillDate"
    )

    /**
     * Typed nullable: a JSON null for invoices comes back as null and is kept, not rejected.
     */
    private val nullableListOfInvoiceDtoAdapter: JsonAdapter<List<InvoiceDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                InvoiceDto::class.java
            ),
            emptySet(), "invoices"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "nextBillDate"
    )

    override fun fromJson(reader: JsonReader): InvoicesDto {
        var invoices: List<InvoiceDto>? = null
        var nextBillDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> invoices = nullableListOfInvoiceDtoAdapter.fromJson(reader)
                1 -> nextBillDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There are no required checks here, unlike the other adapters, so an absent key and an
        // explicit null give the same result.
        return InvoicesDto(invoices, nextBillDate)
    }

    override fun toJson(writer: JsonWriter, value_: InvoicesDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("invoices")
        nullableListOfInvoiceDtoAdapter.toJson(writer, value_.invoices)
        writer.name("nextBillDate")
        nullableStringAdapter.toJson(writer, value_.nextBillDate)
        writer.endObject()
    }

    /**
     * 33 is the length of GeneratedJsonAdapter(InvoicesDto): 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("InvoicesDto")
        append(')')
    }
}
