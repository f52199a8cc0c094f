/*
 * Converts WheelBetCharacteristicsDto to and from a JSON object that has two required string
 * members, type and schemaLocation. fromJson skips unknown members and reports missing ones only
 * after the whole object is read. toJson writes both members in a fixed order through one string
 * adapter.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class WheelBetCharacteristicsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WheelBetCharacteristicsDto>() {

    /**
     * The index order here must match the branches in fromJson: 0 is type and 1 is schemaLocation.
     */
    private val options = JsonReader.Options.of(
        "type",
        "schemaLocation"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "type"
    )

    override fun fromJson(reader: JsonReader): WheelBetCharacteristicsDto {
        reader.beginObject()
        var type: String? = null
        var schemaLocation: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for an unknown name without consuming it, so the name has to
            // be skipped before its value can be skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> schemaLocation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schemaLocation", "schemaLocation", reader)
            }
        }
        reader.endObject()
        // An absent member is reported only after endObject, and type is checked first, so an
        // object that lacks both members fails on type.
        return WheelBetCharacteristicsDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            schemaLocation = schemaLocation ?: throw Util.missingProperty("schemaLocation", "schemaLocation", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: WheelBetCharacteristicsDto?) {
        if (dto == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, dto.type)
        writer.name("schemaLocation")
        stringAdapter.toJson(writer, dto.schemaLocation)
        writer.endObject()
    }

    /**
     * The capacity of 48 is the exact length: 21 for the prefix, 26 for the class name and 1 for
     * the closing bracket.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("WheelBetCharacteristicsDto").append(')')
    }
}
