/*
 * Moshi adapter for IdentifierReceiver that enforces the non-null value property while reading and
 * writes both fields in order.
 */
package com.orange.omnis.feature.data_sharing_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Converts IdentifierReceiver to and from Json; value is required, type may be absent or null.
 */
class IdentifierReceiverJsonAdapter(moshi: Moshi) : JsonAdapter<IdentifierReceiver>() {
    private val options = JsonReader.Options.of("value", "type")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): IdentifierReceiver {
        var value: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for value fails at once with unexpectedNull, before the
                // rest of the object is read.
                0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
                1 -> type = stringAdapter.fromJson(reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A missing value key fails here with missingProperty. For example, {"type":"msisdn"}
        // throws, while {"value":"1"} gives IdentifierReceiver("1", null).
        return IdentifierReceiver(value ?: throw Util.missingProperty("value", "value", reader), type)
    }

    override fun toJson(writer: JsonWriter, value_: IdentifierReceiver?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
