/*
 * Converts Url to and from a JSON object with "path" and "type" keys, delegating each value to
 * adapters obtained from the given Moshi. Reading skips unknown keys but rejects a null or absent
 * field; writing rejects a null Url.
 */
package com.orange.omnis.library.invoices.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class UrlJsonAdapter(moshi: Moshi) : JsonAdapter<Url>() {
    /**
     * Indices here must match the when branches in fromJson: 0 is path, 1 is type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("path", "type")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "path")
    private val typeAdapter: JsonAdapter<Url.Type> =
        moshi.adapter(Url.Type::class.java, emptySet(), "type")

    override fun toString(): String {
        val sb = StringBuilder(25).append("GeneratedJsonAdapter(").append("Url")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Url {
        var path: String? = null
        var type: Url.Type? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for keys not in options, and both name and value are skipped,
            // so {"path":"a","x":1,"type":"API"} reads as Url("a", API).
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with JSON null fails here at once, whereas a missing key is
                // reported only after the whole object is read.
                0 -> path = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("path", "path",
                        reader
                    )

                1 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type",
                        reader
                    )
            }
        }
        reader.endObject()
        // A field still null after the loop means its key never appeared, so missingProperty is
        // thrown.
        return Url(
            path = path ?: throw Util.missingProperty("path",
                "path", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Url?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
