/*
 * Converts PlanDto to and from a JSON object with nine keys. The eight string fields accept null
 * or absence and default to null. compliantType is an Int that must be present and non-null, and
 * it is read from and written to the JSON key "complientType" rather than its property name.
 * fromJson gathers values into local variables, skips unknown keys and builds the object after
 * endObject. toJson writes all nine keys in the same order as the options list.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class PlanDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PlanDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description",
      "shortDescription", "id", "name", "terms", "value", "valueDesc", "icon", "complientType")

    /**
     * This single nullable delegate is shared by all eight string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "compliantType")

    override fun fromJson(reader: JsonReader): PlanDto {
        var description: String? = null
        var shortDescription: String? = null
        var id: String? = null
        var name: String? = null
        var terms: String? = null
        var value: String? = null
        var valueDesc: String? = null
        var icon: String? = null
        // This local is nullable, unlike the property, so that a missing key can still be detected
        // after the loop.
        var compliantType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = nullableStringAdapter.fromJson(reader)
                1 -> shortDescription = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> terms = nullableStringAdapter.fromJson(reader)
                5 -> value = nullableStringAdapter.fromJson(reader)
                6 -> valueDesc = nullableStringAdapter.fromJson(reader)
                7 -> icon = nullableStringAdapter.fromJson(reader)
                8 -> {
                    compliantType = intAdapter.fromJson(reader)
                    if (compliantType == null) {
                        // The property name and the JSON key are reported separately, here as
                        // compliantType and complientType.
                        throw Util.unexpectedNull("compliantType", "complientType", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"p1"} gets through the loop with compliantType still null and fails here,
        // while {"complientType":2} builds a plan with every string field null.
        if (compliantType == null) {
            throw Util.missingProperty("compliantType", "complientType", reader)
        }
        return PlanDto(description, shortDescription, id, name, terms, value, valueDesc, icon,
            compliantType)
    }

    override fun toJson(writer: JsonWriter, value: PlanDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("shortDescription")
        nullableStringAdapter.toJson(writer, value.shortDescription)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("terms")
        nullableStringAdapter.toJson(writer, value.terms)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("valueDesc")
        nullableStringAdapter.toJson(writer, value.valueDesc)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("complientType")
        // The Int is written under the JSON key, not the property name, so output read back by
        // fromJson lands in compliantType again.
        intAdapter.toJson(writer, value.compliantType)
        writer.endObject()
    }

    /**
     * 29 = 21 for the prefix + 7 for "PlanDto" + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("PlanDto").append(')')
    }
}
