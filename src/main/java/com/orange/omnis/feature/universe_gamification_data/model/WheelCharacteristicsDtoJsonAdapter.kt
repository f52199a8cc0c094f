/*
 * Converts WheelCharacteristicsDto to and from JSON with Moshi. fromJson reads the object's
 * members once and sends each known name, by its options index, to a string, nullable string, int
 * or double adapter, skipping all other names. Required values are checked for an explicit null as
 * they are read, and for absence only after the object ends. toJson writes all five members in the
 * same order as options.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class WheelCharacteristicsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WheelCharacteristicsDto>() {

    /**
     * The index order must stay aligned with the when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "type",
        "schemaLocation",
        "period",
        "probability",
        "wheelType"
    )

    /**
     * This adapter is shared by the two required string members, type and wheelType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "type"
    )

    /**
     * It reads the same String type as stringAdapter, but its result is kept even when it is null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "schemaLocation"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "period")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "probability")

    override fun fromJson(reader: JsonReader): WheelCharacteristicsDto {
        reader.beginObject()
        var type: String? = null
        var schemaLocation: String? = null
        var period: Int? = null
        var probability: Double? = null
        var wheelType: String? = null
        while (reader.hasNext()) {
            // For {"type":"a","period":3,"probability":0.5,"wheelType":"b","x":1}, x takes the -1
            // branch and schemaLocation stays null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // There is no null check here: an explicit null and an absent member both leave
                // schemaLocation null.
                1 -> schemaLocation = nullableStringAdapter.fromJson(reader)
                2 -> period = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period", "period", reader)
                3 -> probability = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("probability", "probability", reader)
                4 -> wheelType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wheelType", "wheelType", reader)
            }
        }
        reader.endObject()
        // Missing members are reported in constructor order, so if type is present but period and
        // wheelType are both absent, the error names period.
        return WheelCharacteristicsDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            schemaLocation = schemaLocation,
            period = period ?: throw Util.missingProperty("period", "period", reader),
            probability = probability ?: throw Util.missingProperty("probability", "probability", reader),
            wheelType = wheelType ?: throw Util.missingProperty("wheelType", "wheelType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: WheelCharacteristicsDto?) {
        if (dto == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, dto.type)
        writer.name("schemaLocation")
        // The name is written even when schemaLocation is null; whether the null then appears in
        // the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, dto.schemaLocation)
        writer.name("period")
        intAdapter.toJson(writer, dto.period)
        writer.name("probability")
        doubleAdapter.toJson(writer, dto.probability)
        writer.name("wheelType")
        stringAdapter.toJson(writer, dto.wheelType)
        writer.endObject()
    }

    /**
     * 45 is 21 prefix characters, plus 23 for the class name, plus 1 closing bracket.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("WheelCharacteristicsDto").append(')')
    }
}
