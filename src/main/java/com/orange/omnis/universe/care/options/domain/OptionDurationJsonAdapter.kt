/*
 * Reads and writes OptionDuration as a JSON object with "value" and "unit" keys. Unknown keys are
 * skipped. A null value is accepted, but a null unit throws. Which keys were present is tracked in
 * a bit mask. When both appear, the plain constructor is used; otherwise a cached default-argument
 * constructor receives the mask so absent properties take their declared defaults.
 */
package com.orange.omnis.universe.care.options.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OptionDurationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OptionDuration>() {

    private val options = JsonReader.Options.of("value", "unit")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "value")
    private val optionDurationUnitAdapter: JsonAdapter<OptionDurationUnit> =
        moshi.adapter(OptionDurationUnit::class.java, emptySet(), "unit")

    /**
     * Caches the reflective constructor lookup. Concurrent first calls may each look it up, after
     * which one result stays stored.
     */
    @Volatile
    private var constructorRef: Constructor<OptionDuration>? = null

    override fun fromJson(reader: JsonReader): OptionDuration? {
        var value: Long? = null
        var unit: OptionDurationUnit? = null
        // Each cleared bit marks a property read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    unit = optionDurationUnitAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("unit", "unit", reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -4 means both bits were cleared. With only "value" present the mask stays -2, so bit 1
        // makes unit default to HOURS.
        if (mask0 == -4) {
            return OptionDuration(
                value = value,
                unit = unit as OptionDurationUnit,
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<OptionDuration> = this.constructorRef
            ?: OptionDuration::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                OptionDurationUnit::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that distinguishes this constructor.
        return localConstructor.newInstance(value, unit, mask0, null)
    }

    /**
     * Both keys are always written, and "value" may be written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: OptionDuration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableLongAdapter.toJson(writer, value_.value)
        writer.name("unit")
        optionDurationUnitAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"OptionDuration"})"
}
