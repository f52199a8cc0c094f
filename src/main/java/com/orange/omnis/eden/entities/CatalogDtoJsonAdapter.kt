/*
 * Converts CatalogDto to and from JSON objects with Moshi, using one String adapter for both
 * properties. Unlike the balance adapter, both keys are required. fromJson rejects an explicit
 * null as soon as it is read, and rejects an absent key only after the whole object has been
 * consumed.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class CatalogDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "reference")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")


    override fun fromJson(reader: JsonReader): CatalogDto {
        reader.beginObject()
        var name: String? = null
        var reference: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for name fails here, and the exception names both the property
                    // and its JSON key. A later duplicate key overwrites the earlier value.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    reference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reference", "reference", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values are skipped whole, so they neither fail the
                    // parse nor fill a property.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached only after endObject, so a missing key is reported once the object is fully
        // read. For example, {"name":"x"} passes the loop and then fails here on reference.
        return CatalogDto(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            reference = reference ?: throw Util.missingProperty("reference", "reference", reader)
        )
    }

    /**
     * Writes name, then reference. A null DTO throws because this adapter only writes non-null
     * values.
     */
    override fun toJson(writer: JsonWriter, dto: CatalogDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, dto.name)
        writer.name("reference")
        stringAdapter.toJson(writer, dto.reference)
        writer.endObject()
    }

    /**
     * Capacity 32 matches the result exactly: 21 characters of prefix, 10 for "CatalogDto" and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("CatalogDto")
        append(')')
    }
}
