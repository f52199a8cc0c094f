/*
 * Converts InvoiceDto to and from a JSON object with Moshi. The options table fixes the seven key
 * names and their indexes. fromJson walks the object and routes each value by that index to one of
 * three child adapters, then builds the DTO after the object closes. id, amount and date must be
 * present and non-null; the other four may be absent or null. toJson writes all seven keys in the
 * same fixed order.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvoiceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InvoiceDto>() {
    /**
     * Index order must match the when branches in fromJson, 0 for id through 6 for urlType;
     * reordering one without the other sends values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "amount",
        "date",
        "dateDetail",
        "status",
        "invoiceDetailUrl",
        "urlType"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "dateDetail"
    )

    /**
     * Built on the boxed Integer type so a JSON null reads as null instead of failing; status and
     * urlType share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "status"
    )

    /**
     * Each local starts null so a key that never appeared can be told apart later; a repeated key
     * simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): InvoiceDto {
        var id: String? = null
        var amount: String? = null
        var date: String? = null
        var dateDetail: String? = null
        var status: Int? = null
        var invoiceDetailUrl: String? = null
        var urlType: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key throws at once, e.g. {"id":null}.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> amount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)

                2 -> date = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)

                3 -> dateDetail = nullableStringAdapter.fromJson(reader)
                4 -> status = nullableIntAdapter.fromJson(reader)
                5 -> invoiceDetailUrl = nullableStringAdapter.fromJson(reader)
                6 -> urlType = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys throw missingProperty here, while the optional four pass through as
        // null: {"id":"1","amount":"9","date":"d"} yields an InvoiceDto whose other four fields
        // are null.
        return InvoiceDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            dateDetail = dateDetail, status = status, invoiceDetailUrl = invoiceDetailUrl, urlType = urlType
        )
    }

    override fun toJson(writer: JsonWriter, value_: InvoiceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("dateDetail")
        nullableStringAdapter.toJson(writer, value_.dateDetail)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("invoiceDetailUrl")
        nullableStringAdapter.toJson(writer, value_.invoiceDetailUrl)
        writer.name("urlType")
        nullableIntAdapter.toJson(writer, value_.urlType)
        writer.endObject()
    }

    /**
     * 32 is the exact length of GeneratedJsonAdapter(InvoiceDto): 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("InvoiceDto")
        append(')')
    }
}
