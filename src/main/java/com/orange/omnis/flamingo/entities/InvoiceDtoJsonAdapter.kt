/*
 * Reads and writes InvoiceDto as a JSON object, delegating each property to an adapter obtained
 * from the given Moshi instance. fromJson accepts keys in any order, skips unknown ones and
 * collects values into nullable locals. The five required properties (id, billNo, billDate,
 * amountDue, currency) are checked twice: once for an explicit null as they are read, and again
 * for absence after the object closes. toJson emits all ten properties, optional ones included, in
 * declaration order.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.util.Date

class InvoiceDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<InvoiceDto>() {
    /**
     * Option indexes 0 through 9 are the when labels in fromJson, so the order of names here and
     * the order of branches there must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "billNo", "billDate", "amountDue", "currency", "status", "billDocument", "paymentDueDate", "paymentUrl", "invoiceDetailUrl")

    /**
     * A single String adapter serves id, billNo and currency.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id")

    /**
     * Moshi has no built-in Date adapter, so the Moshi instance passed in must have one registered
     * or this initializer throws; that adapter also decides the date format.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
        emptySet(), "billDate")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
        emptySet(), "amountDue")

    /**
     * Same String type as stringAdapter but typed as nullable, for fields where null is kept as a
     * value instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "status")

    /**
     * Resolved from the same Moshi instance, so a nested bill document is parsed by whatever
     * adapter that instance holds for BillDocumentDto.
     */
    private val nullableBillDocumentDtoAdapter: JsonAdapter<BillDocumentDto?> = moshi.adapter(
        BillDocumentDto::class.java, emptySet(), "billDocument")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "paymentDueDate")

    override fun toString(): String {
        // Capacity 32 equals the length of GeneratedJsonAdapter(InvoiceDto): 21 + 10 + 1.
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("InvoiceDto").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): InvoiceDto {
        var id: String? = null
        var billNo: String? = null
        var billDate: Date? = null
        var amountDue: Double? = null
        var currency: String? = null
        var status: String? = null
        var billDocument: BillDocumentDto? = null
        var paymentDueDate: Date? = null
        var paymentUrl: String? = null
        var invoiceDetailUrl: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped, first the name and then the value; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A required field given as JSON null fails at once, with its name and the
                    // reader path.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    billNo = stringAdapter.fromJson(reader)
                    if (billNo == null) {
                        throw Util.unexpectedNull("billNo", "billNo", reader)
                    }
                }
                2 -> {
                    billDate = dateAdapter.fromJson(reader)
                    if (billDate == null) {
                        throw Util.unexpectedNull("billDate", "billDate", reader)
                    }
                }
                3 -> {
                    amountDue = doubleAdapter.fromJson(reader)
                    if (amountDue == null) {
                        throw Util.unexpectedNull("amountDue", "amountDue", reader)
                    }
                }
                4 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                }
                // Optional fields take whatever the adapter returns, null included, and stay null
                // if their key never appears.
                5 -> status = nullableStringAdapter.fromJson(reader)
                6 -> billDocument = nullableBillDocumentDtoAdapter.fromJson(reader)
                7 -> paymentDueDate = nullableDateAdapter.fromJson(reader)
                8 -> paymentUrl = nullableStringAdapter.fromJson(reader)
                9 -> invoiceDetailUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        // Any required local still null here was never present, so it is reported as a missing
        // property. For example, an object holding only id and billNo fails on billDate first,
        // because arguments are evaluated in order.
        reader.endObject()
        return InvoiceDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                billNo = billNo ?: throw Util.missingProperty("billNo", "billNo", reader),
                billDate = billDate ?: throw Util.missingProperty("billDate", "billDate", reader),
                amountDue = amountDue ?: throw Util.missingProperty("amountDue", "amountDue", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                status = status,
                billDocument = billDocument,
                paymentDueDate = paymentDueDate,
                paymentUrl = paymentUrl,
                invoiceDetailUrl = invoiceDetailUrl)
    }

    override fun toJson(writer: JsonWriter, value: InvoiceDto?) {
        // The adapter does not accept null itself; wrap it with nullSafe() to write a null
        // invoice.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("billNo")
        stringAdapter.toJson(writer, value.billNo)
        writer.name("billDate")
        dateAdapter.toJson(writer, value.billDate)
        writer.name("amountDue")
        doubleAdapter.toJson(writer, value.amountDue)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        // Optional properties are written even when null, with the null passed to their adapter as
        // is.
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("billDocument")
        nullableBillDocumentDtoAdapter.toJson(writer, value.billDocument)
        writer.name("paymentDueDate")
        nullableDateAdapter.toJson(writer, value.paymentDueDate)
        writer.name("paymentUrl")
        nullableStringAdapter.toJson(writer, value.paymentUrl)
        writer.name("invoiceDetailUrl")
        nullableStringAdapter.toJson(writer, value.invoiceDetailUrl)
        writer.endObject()
    }


}
