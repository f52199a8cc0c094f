/*
 * Reads and writes InvoiceSubsectionDto as a JSON object with a single required key,
 * categoriesList. fromJson hands the array to a list adapter built for InvoiceDetailElementDto
 * elements and skips any other key. toJson writes the one key back.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InvoiceSubsectionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InvoiceSubsectionDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("categoriesList")

    /**
     * MutableList::class.java is java.util.List at runtime, so this asks Moshi for its List
     * adapter with InvoiceDetailElementDto elements.
     */
    private val listOfInvoiceDetailElementDtoAdapter: JsonAdapter<List<InvoiceDetailElementDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                InvoiceDetailElementDto::class.java
            ),
            emptySet(), "categoriesList"
        )

    override fun fromJson(reader: JsonReader): InvoiceSubsectionDto {
        var categoriesList: List<InvoiceDetailElementDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted as an empty list; only a JSON null throws here.
                0 -> categoriesList = listOfInvoiceDetailElementDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "categoriesList", "categoriesList", reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws, so {} fails while {"categoriesList":[]} succeeds.
        return InvoiceSubsectionDto(
            categoriesList = categoriesList
                ?: throw Util.missingProperty("categoriesList", "categoriesList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InvoiceSubsectionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoriesList")
        listOfInvoiceDetailElementDtoAdapter.toJson(writer, value_.categoriesList)
        writer.endObject()
    }

    /**
     * 42 is the length of GeneratedJsonAdapter(InvoiceSubsectionDto): 21 + 20 + 1.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("InvoiceSubsectionDto")
        append(')')
    }
}
