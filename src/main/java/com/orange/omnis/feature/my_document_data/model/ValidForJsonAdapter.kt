/*
 * Maps ValidFor to and from a JSON object with "startDateTime" and "endDateTime" string-or-null
 * keys, through Moshi. fromJson tracks in a bitmask which keys it saw. If both keys appeared it
 * calls the constructor directly; otherwise it calls a cached reflective constructor so that
 * missing fields get their null defaults. toJson writes both keys, start first.
 */
package com.orange.omnis.feature.my_document_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see ValidFor
 */
class ValidForJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidFor>() {
    /**
     * Index 0 is startDateTime (mask bit 1) and index 1 is endDateTime (mask bit 2); fromJson's
     * branches rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "startDateTime",
        "endDateTime",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "startDateTime",
    )

    /**
     * Cached after the first object that lacks a key, so the reflective lookup is not repeated for
     * each parse.
     */
    @Volatile
    private var constructorRef: Constructor<ValidFor>? = null

    /**
     * The capacity of 30 matches the exact length of the text built here.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ValidFor").append(')')
    }

    override fun fromJson(reader: JsonReader): ValidFor {
        // All bits start set; reading a key clears its bit, so a bit still set means that
        // parameter was not supplied.
        var mask0 = -1
        var startDateTime: String? = null
        var endDateTime: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, name and then value, so extra fields in the JSON are
            // ignored rather than failing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    startDateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    endDateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means bits 1 and 2 were both cleared. For {"startDateTime":"a"} mask0 is -1 and ~1 =
        // -3, so the defaults constructor is used and endDateTime takes its null default.
        return if (mask0 == -4) {
            // All parameters present, invoke the constructor
            ValidFor(
                startDateTime,
                endDateTime,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: ValidFor::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it}
            // Call it with all parameters and the mask
            localConstructor.newInstance(
                startDateTime,
                endDateTime,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ValidFor?) {
        // Only a nullSafe() wrapper lets a null ValidFor reach the output; here null throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are handed to the adapter, so whether those keys appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("startDateTime")
        nullableStringAdapter.toJson(writer, value_.startDateTime)
        writer.name("endDateTime")
        nullableStringAdapter.toJson(writer, value_.endDateTime)
        writer.endObject()
    }
}
