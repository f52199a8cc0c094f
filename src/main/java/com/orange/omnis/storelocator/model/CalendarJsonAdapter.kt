/*
 * Converts Calendar objects to and from JSON objects whose six keys match its six nullable
 * properties. fromJson matches each key against the options table and decodes its value with a
 * shared string or list adapter. It clears one bit of a mask for each key it sees. After the
 * object closes, the mask decides between a plain constructor call and a reflective call that lets
 * Calendar fill in defaults for the missing keys. toJson writes the six names in a fixed order.
 * The reflected constructor is looked up once and cached in constructorRef.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CalendarJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Calendar>() {
    private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate", "day",
            "hourPeriod", "status", "description")

    /**
     * One adapter serves all five String properties, status and description included, not only
     * startDate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "startDate")

    /**
     * The list type is built as List<HourPeriod>, so each element is decoded and encoded by
     * whatever adapter the Moshi instance supplies for HourPeriod.
     */
    private val nullableListOfHourPeriodAdapter: JsonAdapter<List<HourPeriod>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HourPeriod::class.java),
            emptySet(), "hourPeriod")

    @Volatile
    private var constructorRef: Constructor<Calendar>? = null

    override fun fromJson(reader: JsonReader): Calendar {
        reader.beginObject()
        var startDate: String? = null
        var endDate: String? = null
        var day: String? = null
        var hourPeriod: List<HourPeriod>? = null
        var status: String? = null
        var description: String? = null
        // Starts with every bit set; keys 0 to 5 clear bits 1, 2, 4, 8, 16 and 32 in turn. A
        // repeated key overwrites its variable with the later value and leaves its bit cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    day = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    hourPeriod = nullableListOfHourPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, so this holds only when every key
        // appeared. For example, a body with only startDate and endDate leaves 0xfffffffc and
        // takes the reflective path below.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Calendar(
                startDate,
                endDate,
                day,
                hourPeriod,
                status,
                description
            )
        }
        // The trailing Int and marker parameters receive the mask and a null marker. Bits still
        // set tell Calendar which arguments to replace with their defaults. Concurrent first calls
        // may each do the lookup before one of them stores it.
        val localConstructor: Constructor<Calendar> = this.constructorRef ?:
                Calendar::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, List::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        return localConstructor.newInstance(
            startDate,
            endDate,
            day,
            hourPeriod,
            status,
            description,
            mask0,
            null
        )
    }

    /**
     * A null Calendar is rejected here; callers that may pass null need the nullSafe wrapper named
     * in the message.
     */
    override fun toJson(writer: JsonWriter, value_: Calendar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("day")
        nullableStringAdapter.toJson(writer, value_.day)
        writer.name("hourPeriod")
        nullableListOfHourPeriodAdapter.toJson(writer, value_.hourPeriod)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * Returns fixed descriptive text; 30 is only the builder's initial capacity.
     */
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Calendar").append(')') }
}
