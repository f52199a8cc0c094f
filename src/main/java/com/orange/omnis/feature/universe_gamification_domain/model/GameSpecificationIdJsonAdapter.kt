/*
 * Reads and writes GameSpecificationId with Moshi as a JSON object holding a single id field.
 * fromJson matches each name against a prebuilt options table and hands the id value to a String
 * adapter. toJson writes the same single field back out.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class GameSpecificationIdJsonAdapter(moshi: Moshi) : JsonAdapter<GameSpecificationId>() {
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GameSpecificationId").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    override fun fromJson(reader: JsonReader): GameSpecificationId {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            // selectName gives 0 for id and -1 for any other name; an explicit JSON null for id
            // throws instead of being stored.
            when (reader.selectName(this.options)) {
                0 ->
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If id never appeared, this fails with a missing-property error; if id appeared more than
        // once, the last value wins.
        return GameSpecificationId(id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: GameSpecificationId?) {
        if (value_ ==  null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
