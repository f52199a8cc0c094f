/*
 * Reads and writes ProductOffering as a JSON object with two required string members, id and name,
 * both handled by one shared string adapter from the Moshi instance. fromJson accepts any member
 * order, skips unknown members and checks presence after the closing brace. toJson always writes
 * id before name.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ProductOfferingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductOffering>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "name"
    )

    /**
     * Shared by both members; the "id" label affects only error text, not which member the adapter
     * serves.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(ProductOffering)"

    override fun fromJson(reader: JsonReader): ProductOffering {
        var id: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext())
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // An explicit null name fails here. An absent name fails later, when the
                // constructor arguments are checked.
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        reader.endObject()
        // When both id and name are missing, id is reported because it is checked first.
        return ProductOffering(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductOffering?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
