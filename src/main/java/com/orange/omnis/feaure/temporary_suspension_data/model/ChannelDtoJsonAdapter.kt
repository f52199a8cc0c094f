/*
 * Converts between JSON objects and ChannelDto. fromJson scans the fields by name, keeps the id
 * and skips every other key, then fails if id was null or absent. toJson writes the single id
 * field. The string adapter is fetched from the Moshi instance once, at construction, and reused
 * on every call.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChannelDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChannelDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    override fun fromJson(reader: JsonReader): ChannelDto {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws at once, and a repeated id key overwrites the earlier
                // value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no id key was read, this throws missingProperty instead of building the object.
        return ChannelDto(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: ChannelDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, dto.id)
        writer.endObject()
    }

    /**
     * Capacity 32 fits exactly: 21 prefix characters, 10 for ChannelDto and one closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ChannelDto").append(')')
    }
}
