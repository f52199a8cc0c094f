/*
 * Converts BusinessEvent to and from a JSON object with nine keys, using adapters fetched once
 * from the supplied Moshi instance. toJson writes every key in a fixed order. fromJson reads keys
 * in any order, skips unknown ones and records in a bit mask which optional properties were
 * present. Four properties are required: an explicit null fails at once, and an absent key fails
 * after the object closes. If every optional key appeared, the primary constructor is called;
 * otherwise a defaults constructor is found by reflection, cached in a volatile field, and given
 * the mask so that absent properties take their defaults.
 */
package com.orange.omnis.feature.extra_consumption_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

@Suppress("DEPRECATION")
internal class BusinessEventJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessEvent>() {

    /**
     * Key order here fixes the indices selectName returns, from 0 for internalID to 8 for
     * eventCharacteristics, so reordering means changing the when branches and mask bits to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "internalID",
        "useCaseStep",
        "applicationName",
        "eventType",
        "useCase",
        "traceID",
        "dateTime",
        "status",
        "eventCharacteristics"
    )

    /**
     * The boxed Integer type lets a JSON null read as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "internalID"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "useCaseStep"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "applicationName"
    )

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "dateTime"
    )

    private val listOfEventCharacteristicAdapter: JsonAdapter<List<EventCharacteristic>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            EventCharacteristic::class.java
        ),
        emptySet(),
        "eventCharacteristics"
    )

    /**
     * Filled lazily the first time the defaults path runs; concurrent first calls may each look it
     * up, and each stores an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BusinessEvent>? = null

    override fun toJson(writer: JsonWriter, event: BusinessEvent?) {
        if (event == null) {
            // Null events are rejected; callers that want null output must wrap the adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether a null pair actually appears
        // is left to the writer's null-serialization setting.
        writer.name("internalID")
        nullableIntAdapter.toJson(writer, event.internalID)

        writer.name("useCaseStep")
        stringAdapter.toJson(writer, event.useCaseStep)

        writer.name("applicationName")
        nullableStringAdapter.toJson(writer, event.applicationName)

        writer.name("eventType")
        nullableStringAdapter.toJson(writer, event.eventType)

        writer.name("useCase")
        nullableStringAdapter.toJson(writer, event.useCase)

        writer.name("traceID")
        stringAdapter.toJson(writer, event.traceID)

        writer.name("dateTime")
        dateAdapter.toJson(writer, event.dateTime)

        writer.name("status")
        nullableStringAdapter.toJson(writer, event.status)

        writer.name("eventCharacteristics")
        listOfEventCharacteristicAdapter.toJson(writer, event.eventCharacteristics)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BusinessEvent {
        reader.beginObject()

        var internalID: Int? = null
        var useCaseStep: String? = null
        var applicationName: String? = null
        var eventType: String? = null
        var useCase: String? = null
        var traceID: String? = null
        var dateTime: Date? = null
        var status: String? = null
        var eventCharacteristics: List<EventCharacteristic>? = null

        // All bits start set; bit n is cleared when key n of options is read for an optional
        // property (indices 0, 2, 3, 4 and 7), while bits for required properties stay set.
        var mask0 = -1
        while (reader.hasNext()) {
            // A repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    internalID = nullableIntAdapter.fromJson(reader)
                    // A present key clears its bit even when its value is JSON null, so null is
                    // passed rather than the default.
                    mask0 = mask0 and 0x1.inv()
                }
                // For a required property an explicit null throws here, while an absent key is
                // only caught after endObject.
                1 -> useCaseStep = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "useCaseStep",
                    "useCaseStep",
                    reader
                )
                2 -> {
                    applicationName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    eventType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    useCase = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> traceID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "traceID",
                    "traceID",
                    reader
                )
                6 -> dateTime = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dateTime",
                    "dateTime",
                    reader
                )
                7 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> eventCharacteristics = listOfEventCharacteristicAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "eventCharacteristics",
                    "eventCharacteristics",
                    reader
                )
                else -> {}
            }
        }
        reader.endObject()

        // Every optional property was read, so the primary constructor can be used directly.
        if (mask0 == 0xFFFFFF62.toInt()) {

            // 0xFFFFFF62 is -1 with bits 0x1, 0x4, 0x8, 0x10 and 0x80 cleared; if only status is
            // absent, mask0 ends as 0xFFFFFFE2 and the else branch runs.
            @Suppress("UNCHECKED_CAST")
            return BusinessEvent(
                internalID = internalID,
                useCaseStep = useCaseStep ?: throw Util.missingProperty("useCaseStep", "useCaseStep", reader),
                applicationName = applicationName,
                eventType = eventType,
                useCase = useCase,
                traceID = traceID ?: throw Util.missingProperty("traceID", "traceID", reader),
                dateTime = dateTime ?: throw Util.missingProperty("dateTime", "dateTime", reader),
                status = status,
                eventCharacteristics = eventCharacteristics ?: throw Util.missingProperty("eventCharacteristics", "eventCharacteristics", reader)
            )
        } else {
            // Missing optional properties fall back to their defaults through the synthetic constructor.
            @Suppress("DEPRECATION")
            val localConstructor = this.constructorRef

            // The parameter list copies the primary constructor and adds the Int mask and Moshi's
            // marker type; if BusinessEvent's constructor signature changes without this list,
            // getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("DEPRECATION")
            val constructor: Constructor<BusinessEvent> = localConstructor ?: BusinessEvent::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Date::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }

            // mask0 tells the constructor which arguments to replace with defaults, and the final
            // null fills the marker slot.
            @Suppress("UNCHECKED_CAST")
            return constructor.newInstance(
                internalID,
                useCaseStep ?: throw Util.missingProperty("useCaseStep", "useCaseStep", reader),
                applicationName,
                eventType,
                useCase,
                traceID ?: throw Util.missingProperty("traceID", "traceID", reader),
                dateTime ?: throw Util.missingProperty("dateTime", "dateTime", reader),
                status,
                eventCharacteristics ?: throw Util.missingProperty("eventCharacteristics", "eventCharacteristics", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Capacity 35 is the exact length of GeneratedJsonAdapter(BusinessEvent).
     */
    override fun toString(): String {
        return StringBuilder(35).apply {
            append("GeneratedJsonAdapter(")
            append("BusinessEvent")
            append(')')
        }.toString()
    }

}
