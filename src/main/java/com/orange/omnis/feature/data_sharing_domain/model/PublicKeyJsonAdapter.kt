/*
 * Moshi adapter for PublicKey: id is required, and name keeps "msisdn" unless the JSON supplies a
 * name.
 */
package com.orange.omnis.feature.data_sharing_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Converts PublicKey to and from Json; id is required, name falls back to "msisdn".
 */
class PublicKeyJsonAdapter(moshi: Moshi) : JsonAdapter<PublicKey>() {
    private val options = JsonReader.Options.of("id", "name")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): PublicKey {
        var id: String? = null
        // Seeded with the default so that an absent name key matches the constructor default.
        var name: String? = "msisdn"
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // An explicit null overrides the default: {"id":"1","name":null} gives a null
                // name, while {"id":"1"} gives "msisdn".
                1 -> name = stringAdapter.fromJson(reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A missing id throws missingProperty here; a null id has already thrown while the object
        // was being read.
        return PublicKey(id ?: throw Util.missingProperty("id", "id", reader), name)
    }

    override fun toJson(writer: JsonWriter, value_: PublicKey?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
