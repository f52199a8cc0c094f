/*
 * Reads and writes OptionsDto as a JSON object with a single "options" key, whose value is either
 * a list of OptionDto or null. Converting each element is left to the adapter that the Moshi
 * instance supplies for List<OptionDto>, so this class only handles the outer object and ignores
 * any other keys.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class OptionsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OptionsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("options")

    private val nullableListOfOptionDtoAdapter: JsonAdapter<List<OptionDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OptionDto::class.java),
        emptySet(), "options")

    override fun fromJson(reader: JsonReader): OptionsDto {
        var options: List<OptionDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // There is no null check here, so an explicit null and an absent key both leave
                // options null, and a repeated key keeps the last value read.
                0 -> options = nullableListOfOptionDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OptionsDto(options)
    }

    override fun toJson(writer: JsonWriter, value: OptionsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("options")
        // writer.name is called even when options is null; whether the null value then appears in
        // the output depends on the writer's serializeNulls setting.
        nullableListOfOptionDtoAdapter.toJson(writer, value.options)
        writer.endObject()
    }

    /**
     * 32 = 21 for the prefix + 10 for "OptionsDto" + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("OptionsDto").append(')')
    }
}
