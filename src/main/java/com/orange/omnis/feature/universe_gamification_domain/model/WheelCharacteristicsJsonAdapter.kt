/*
 * Converts WheelCharacteristics to and from JSON objects for Moshi. Reading walks the object's
 * keys once, hands each value to a String, Int or Double adapter taken from the Moshi instance,
 * and skips unknown keys. Only after the closing brace does it check that all five fields were
 * seen, so key order does not matter. Writing emits the five keys in declaration order.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class WheelCharacteristicsJsonAdapter(moshi: Moshi) : JsonAdapter<WheelCharacteristics>() {
    /**
     * Positions here must match the when branches in fromJson, with 0 for type through 4 for
     * wheelType; selectName returns -1 for any other key.
     */
    private val options = JsonReader.Options.of("type", "schemaLocation", "period", "probability",
            "wheelType")

    /**
     * One adapter per value type serves every field of that type, so this one reads and writes
     * type, schemaLocation and wheelType.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "period")

    private val doubleAdapter = moshi.adapter<Double>(Double::class.javaPrimitiveType, emptySet(),
        "probability")

    override fun fromJson(reader: JsonReader): WheelCharacteristics? {
        // Each local stays null until its key is read, which lets the constructor call below tell
        // an absent key from a present one.
        var type: String? = null
        var schemaLocation: String? = null
        var period: Int? = null
        var probability: Double? = null
        var wheelType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A JSON null for a known key fails at once with unexpectedNull, which is a
                // different error from the missingProperty raised later for an absent key.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> schemaLocation = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("schemaLocation", "schemaLocation", reader)
                2 -> period = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period",
                        "period", reader)
                3 -> probability = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("probability", "probability", reader)
                4 -> wheelType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("wheelType", "wheelType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next loop step would
                    // start inside the skipped value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"type":"x","period":3} fails at schemaLocation, because it is the first
        // null met in argument order.
        return WheelCharacteristics(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                schemaLocation = schemaLocation ?: throw
                        Util.missingProperty("schemaLocation", "schemaLocation", reader),
                period = period ?: throw Util.missingProperty("period", "period", reader),
                probability = probability ?: throw Util.missingProperty("probability",
                        "probability", reader),
                wheelType = wheelType ?: throw Util.missingProperty("wheelType", "wheelType",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, wheelCharacteristics: WheelCharacteristics?) {
        if (wheelCharacteristics == null) {
            // A null value is refused rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, wheelCharacteristics.type)
        writer.name("schemaLocation")
        stringAdapter.toJson(writer, wheelCharacteristics.schemaLocation)
        writer.name("period")
        intAdapter.toJson(writer, wheelCharacteristics.period)
        writer.name("probability")
        doubleAdapter.toJson(writer, wheelCharacteristics.probability)
        writer.name("wheelType")
        stringAdapter.toJson(writer, wheelCharacteristics.wheelType)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("WheelCharacteristics").append(')')
        }
    }
}
