/*
 * Reads and writes InvoiceUrlDetailsDto as a JSON object whose url and urlType keys are both
 * required. fromJson collects the two values by option index, skips unknown keys and throws if
 * either value is null or missing. toJson writes them in the same order.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvoiceUrlDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InvoiceUrlDetailsDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url", "urlType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "url"
    )

    /**
     * Uses the primitive int type, unlike the boxed Integer adapters used where null is allowed,
     * because urlType is non-nullable here.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "urlType"
    )

    override fun fromJson(reader: JsonReader): InvoiceUrlDetailsDto {
        var url: String? = null
        var urlType: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)

                // The elvis turns the adapter's result into the non-null value the constructor
                // needs; a JSON null never produces an InvoiceUrlDetailsDto.
                1 -> urlType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("urlType", "urlType", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"url":"u"} reaches this point with urlType still null and throws
        // missingProperty for urlType.
        return InvoiceUrlDetailsDto(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            urlType = urlType ?: throw Util.missingProperty("urlType", "urlType", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: InvoiceUrlDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("urlType")
        intAdapter.toJson(writer, value_.urlType)
        writer.endObject()
    }

    /**
     * 42 is the length of GeneratedJsonAdapter(InvoiceUrlDetailsDto): 21 + 20 + 1.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("InvoiceUrlDetailsDto")
        append(')')
    }
}
