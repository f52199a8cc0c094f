/*
 * Maps InvoiceDetailDto to and from a JSON object with Moshi. The subsection list goes through a
 * List<InvoiceSubsectionDto> adapter, and both link objects share one nullable
 * InvoiceUrlDetailsDto adapter. fromJson gathers fields into locals while scanning the object and
 * builds the DTO after endObject. toJson always writes all three keys, so a missing link is
 * written as JSON null rather than left out.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class InvoiceDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InvoiceDetailDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("invoiceSubsections",
            "invoiceUrl",
            "paymentUrl")

    /**
     * Types.newParameterizedType keeps the element type, so each list item is decoded as an
     * InvoiceSubsectionDto and not as a raw map.
     */
    private val listOfInvoiceSubsectionDtoAdapter: JsonAdapter<List<InvoiceSubsectionDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, InvoiceSubsectionDto::class.java), emptySet(), "invoiceSubsections")

    private val nullableInvoiceUrlDetailsDtoAdapter: JsonAdapter<InvoiceUrlDetailsDto?> =
            moshi.adapter(InvoiceUrlDetailsDto::class.java, emptySet(), "invoiceUrl")

    override fun fromJson(reader: JsonReader): InvoiceDetailDto {
        var invoiceSubsections: List<InvoiceSubsectionDto>? = null
        var invoiceUrl: InvoiceUrlDetailsDto? = null
        var paymentUrl: InvoiceUrlDetailsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only the subsection list is required: a JSON null here throws at once, and an
                // absent key throws when the DTO is built below.
                0 -> invoiceSubsections =
                        listOfInvoiceSubsectionDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceSubsections", "invoiceSubsections", reader)
                // Both link keys accept JSON null or may be missing entirely; either way the field
                // stays null without an error, and a repeated key keeps the last value.
                1 -> invoiceUrl = nullableInvoiceUrlDetailsDtoAdapter.fromJson(reader)
                2 -> paymentUrl = nullableInvoiceUrlDetailsDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields from
                    // the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InvoiceDetailDto(
                invoiceSubsections = invoiceSubsections ?: throw Util.missingProperty("invoiceSubsections", "invoiceSubsections", reader),
                invoiceUrl = invoiceUrl,
                paymentUrl = paymentUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: InvoiceDetailDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("invoiceSubsections")
        listOfInvoiceSubsectionDtoAdapter.toJson(writer, value.invoiceSubsections)
        writer.name("invoiceUrl")
        nullableInvoiceUrlDetailsDtoAdapter.toJson(writer, value.invoiceUrl)
        writer.name("paymentUrl")
        nullableInvoiceUrlDetailsDtoAdapter.toJson(writer, value.paymentUrl)
        writer.endObject()
    }

    /**
     * Capacity 38 is 21 characters for the prefix, 16 for "InvoiceDetailDto" and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("InvoiceDetailDto").append(')')
    }
}
