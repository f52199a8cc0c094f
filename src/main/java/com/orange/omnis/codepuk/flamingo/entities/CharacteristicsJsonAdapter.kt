/*
 * Moshi adapter that reads a Characteristics object one field at a time, matching each name
 * against a fixed option table. It writes both fields back in a fixed order.
 */
package com.orange.omnis.codepuk.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes Characteristics by its JSON names; unknown names are skipped. */
class CharacteristicsJsonAdapter(moshi: Moshi) : JsonAdapter<Characteristics>() {
    private val options: JsonReader.Options = JsonReader.Options.of("puk", "puk2")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java)

    override fun fromJson(reader: JsonReader): Characteristics {
        var puk: String? = null
        var puk2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the matched name in options (0 for puk, 1 for puk2),
            // or -1 for any other name, whose name and value are then skipped.
            when (reader.selectName(options)) {
                0 -> puk = stringAdapter.fromJson(reader)
                1 -> puk2 = stringAdapter.fromJson(reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Keys missing from the object leave their field null, so an empty object gives
        // Characteristics(null, null).
        return Characteristics(puk, puk2)
    }

    override fun toJson(writer: JsonWriter, value_: Characteristics?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("puk")
        stringAdapter.toJson(writer, value_.puk)
        writer.name("puk2")
        stringAdapter.toJson(writer, value_.puk2)
        writer.endObject()
    }
}
