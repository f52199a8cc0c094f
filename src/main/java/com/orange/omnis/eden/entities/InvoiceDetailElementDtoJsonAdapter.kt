/*
 * Reads and writes InvoiceDetailElementDto as a JSON object with "label" and "value" string keys,
 * using one Moshi string adapter for both. fromJson collects values into locals, skips unknown
 * keys and builds the DTO after the object closes. toJson writes label, then value.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class InvoiceDetailElementDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InvoiceDetailElementDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label",
            "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "label")

    override fun fromJson(reader: JsonReader): InvoiceDetailElementDto {
        var label: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once; a later duplicate key replaces the
                // earlier value.
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key is absent, its local stays null and throws here, so a partial object such
        // as {"label":"x"} is rejected.
        return InvoiceDetailElementDto(
                label = label ?: throw Util.missingProperty("label", "label", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InvoiceDetailElementDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * Capacity 45 covers 21 prefix characters, 23 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("InvoiceDetailElementDto").append(')')
    }
}
