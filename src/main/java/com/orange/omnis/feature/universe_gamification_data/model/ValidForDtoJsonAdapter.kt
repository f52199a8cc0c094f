/*
 * Converts ValidForDto to and from JSON, letting endDateTime fall back to its declared default
 * when the key is absent. fromJson records in a bit mask which defaulted parameters it has seen.
 * If all of them were seen, it calls the primary constructor directly. Otherwise it looks up the
 * default-arguments constructor by reflection and caches it for later calls.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ValidForDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ValidForDto>() {
    /**
     * Holds the cached reflective constructor. It is volatile so that a value stored by one thread
     * is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<ValidForDto>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("startDateTime", "endDateTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "startDateTime")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "endDateTime")

    override fun fromJson(reader: JsonReader): ValidForDto {
        var startDateTime: String? = null
        var endDateTime: String? = null
        // Cleared bits mark constructor parameters read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    startDateTime = stringAdapter.fromJson(reader)
                    if (startDateTime == null) {
                        throw Util.unexpectedNull("startDateTime",
                                "startDateTime", reader)
                    }
                }
                1 -> {
                    // There is no null check here, so an explicit null is stored and still counts
                    // as present.
                    endDateTime = nullableStringAdapter.fromJson(reader)
                    // Bit 1 stands for the second constructor parameter, and clearing it turns -1
                    // into -3. startDateTime has no default and so has no bit.
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -3 means endDateTime appeared, so the plain constructor is enough.
        // {"startDateTime":"a","endDateTime":null} takes this path, while {"startDateTime":"a"}
        // leaves the mask at -1 and falls through.
        if (mask0 == -3) {
            if (startDateTime == null) {
                throw Util.missingProperty("startDateTime",
                        "startDateTime", reader)
            }
            return ValidForDto(startDateTime, endDateTime)
        }
        // Missing optional fields: use the synthetic constructor that applies default values
        val localConstructor: Constructor<ValidForDto> = this.constructorRef
                ?: ValidForDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask is passed as the Int argument. Its still-set bit 1 selects the default for
        // endDateTime, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
                startDateTime ?: throw Util.missingProperty("startDateTime",
                        "startDateTime", reader),
                endDateTime,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidForDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startDateTime")
        stringAdapter.toJson(writer, value.startDateTime)
        writer.name("endDateTime")
        nullableStringAdapter.toJson(writer, value.endDateTime)
        writer.endObject()
    }

    override fun toString(): String {
        // 33 is the exact result length: 21 characters, plus 11 for "ValidForDto", plus 1.
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("ValidForDto")
                .append(')').toString()
    }
}
