/*
 * Moshi adapter for CodePukEntities that reads the id as a string and hands the nested
 * resourceCharacteristics object to the adapter Moshi resolves for Characteristics. Writing
 * mirrors reading, in a fixed field order.
 */
package com.orange.omnis.codepuk.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes CodePukEntities by its JSON names; unknown names are skipped. */
class CodePukEntitiesJsonAdapter(moshi: Moshi) : JsonAdapter<CodePukEntities>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "resourceCharacteristics")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java)
    /**
     * Taken from the Moshi instance, so nested objects go through whichever Characteristics
     * adapter that instance resolves.
     */
    private val characteristicsAdapter: JsonAdapter<Characteristics?> = moshi.adapter(Characteristics::class.java)

    override fun fromJson(reader: JsonReader): CodePukEntities {
        var id: String? = null
        var resourceCharacteristics: Characteristics? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                // The Characteristics adapter consumes the whole nested object, from its opening
                // to its closing brace, before this loop reads the next name.
                1 -> resourceCharacteristics = characteristicsAdapter.fromJson(reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // No key is required; each absent key leaves its field null.
        return CodePukEntities(id, resourceCharacteristics)
    }

    override fun toJson(writer: JsonWriter, value_: CodePukEntities?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("resourceCharacteristics")
        characteristicsAdapter.toJson(writer, value_.resourceCharacteristics)
        writer.endObject()
    }
}
