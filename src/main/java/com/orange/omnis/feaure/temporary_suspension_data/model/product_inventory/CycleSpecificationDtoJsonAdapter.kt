/*
 * Converts CycleSpecificationDto to and from a JSON object with the single key "dateShift",
 * delegating the number to Moshi's boxed Integer adapter. fromJson marks the key's presence in
 * mask0. It uses the primary constructor when the key was present, else a reflected defaults
 * constructor cached in constructorRef. toJson writes the key even when the value is null.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CycleSpecificationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CycleSpecificationDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dateShift")

    /**
     * Requesting the boxed Integer type gets a nullable adapter, so a JSON null reads as null
     * rather than failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "dateShift")

    @Volatile
    private var constructorRef: Constructor<CycleSpecificationDto>? = null

    /**
     * 43 is the exact length: 21 prefix characters, 21 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("CycleSpecificationDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CycleSpecificationDto {
        reader.beginObject()
        var dateShift: Int? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dateShift = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Only a present "dateShift" clears bit 0 and yields 0xfffffffe; an empty object leaves -1
        // and goes to the else branch.
        if (mask0 == 0xfffffffe.toInt()) {
            return CycleSpecificationDto(
                dateShift = dateShift
            )
        } else {
            val localConstructor: Constructor<CycleSpecificationDto>? = this.constructorRef
            // The parameter types must match the defaults constructor exactly: boxed Integer for
            // Int?, primitive int for the mask, then the marker class.
            val constructor =
                    localConstructor ?: CycleSpecificationDto::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            return constructor.newInstance(
                dateShift,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CycleSpecificationDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateShift")
        // The value is written as JSON null when absent; whether the name stays depends on the
        // writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.dateShift)
        writer.endObject()
    }
}
