/*
 * Reads and writes CodePukEntities as a JSON object with the keys "id", "PUK" and "PUK2" through
 * Moshi's streaming reader and writer. fromJson matches each key against a prebuilt option list
 * and passes every value to one shared nullable string adapter. toJson always writes all three
 * keys in fixed order, including those whose value is null.
 */
package com.orange.omnis.codepuk.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CodePukEntitiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CodePukEntities>() {
    /**
     * The positions 0, 1 and 2 in this list are the cases matched after selectName in fromJson, so
     * the two must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "PUK",
            "PUK2")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    public override fun fromJson(reader: JsonReader): CodePukEntities {
        var id: String? = null
        var PUK: String? = null
        var PUK2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its field null, and a repeated key keeps the last value read.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> PUK = nullableStringAdapter.fromJson(reader)
                2 -> PUK2 = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for an unknown key; skipping both the name and its
                    // value lets parsing continue with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CodePukEntities(
                id = id,
                PUK = PUK,
                PUK2 = PUK2
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CodePukEntities?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("PUK")
        nullableStringAdapter.toJson(writer, value_.PUK)
        writer.name("PUK2")
        nullableStringAdapter.toJson(writer, value_.PUK2)
        writer.endObject()
    }

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CodePukEntities").append(')')
    }
}
