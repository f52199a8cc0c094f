/*
 * Converts between JSON objects and InvoicesReportDto with Moshi. fromJson reads the object's keys
 * once and matches each against the options table. It hands each value to one of two delegate
 * adapters built from the Moshi instance in the constructor. It builds the DTO only after
 * endObject, once invoices is known to be present. toJson writes the three keys back in a fixed
 * order through the same delegates.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class InvoicesReportDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InvoicesReportDto>() {
    /**
     * The position of each key here is the index selectName returns: 0 is invoices, 1
     * nextBillDate, 2 currentBillingPeriodEndDate, and -1 is any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("invoices", "nextBillDate", "currentBillingPeriodEndDate")

    public override fun fromJson(reader: JsonReader): InvoicesReportDto {
        reader.beginObject()

        var invoices: List<InvoiceDto>? = null
        var nextBillDate: Date? = null
        var currentBillingPeriodEndDate: Date? = null

        // Each pass consumes one name and its value, so a repeated key overwrites the value read
        // earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    invoices = listOfInvoiceDtoAdapter.fromJson(reader)
                    // An explicit JSON null for invoices fails here, while a key that never
                    // appears is reported after the loop by missingProperty.
                    if (invoices == null) {
                        throw Util.unexpectedNull("invoices", "invoices", reader)
                    }
                }

                1 -> {
                    nextBillDate = nullableDateAdapter.fromJson(reader)
                }

                2 -> {
                    currentBillingPeriodEndDate = nullableDateAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys are consumed together with their values so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()

        var result: InvoicesReportDto? = null

        // Both dates may stay null, from an absent key or an explicit null, so only invoices
        // decides whether the object can be built.
        if (invoices != null) {
            result = InvoicesReportDto(
                invoices = invoices,
                nextBillDate = nextBillDate,
                currentBillingPeriodEndDate = currentBillingPeriodEndDate
            )
        } else {
            throw Util.missingProperty("invoices", "invoices", reader)
        }

        return result
    }

    public override fun toJson(writer: JsonWriter, value_: InvoicesReportDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every key is written even when a date is null; whether a null pair shows up in the
        // output depends on the writer's serializeNulls setting.
        writer.name("invoices")
        listOfInvoiceDtoAdapter.toJson(writer, value_.invoices)
        writer.name("nextBillDate")
        nullableDateAdapter.toJson(writer, value_.nextBillDate)
        writer.name("currentBillingPeriodEndDate")
        nullableDateAdapter.toJson(writer, value_.currentBillingPeriodEndDate)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length: 21 characters of prefix, 17 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("InvoicesReportDto").append(')')
    }

    private val listOfInvoiceDtoAdapter: JsonAdapter<List<InvoiceDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InvoiceDto::class.java), emptySet(), "invoices")

    /**
     * One nullable Date adapter serves both nextBillDate and currentBillingPeriodEndDate.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "nextBillDate")
}
