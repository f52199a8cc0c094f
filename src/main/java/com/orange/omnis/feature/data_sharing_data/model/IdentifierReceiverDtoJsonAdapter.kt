/*
 * Converts IdentifierReceiverDto to and from JSON with Moshi, using one nullable String adapter
 * for both fields. fromJson records in a bitmask which of the two keys appeared. It calls the
 * plain constructor only when both did, and otherwise the cached defaults constructor. No key is
 * required, so even an empty object parses.
 */
package com.orange.omnis.feature.data_sharing_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter


import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class IdentifierReceiverDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentifierReceiverDto>() {

    /**
     * selectName returns 0 for "value" and 1 for "type", which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * It is cached on the first use of the defaults constructor; Volatile publishes it to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<IdentifierReceiverDto>? = null

    override fun fromJson(reader: JsonReader): IdentifierReceiverDto {
        reader.beginObject()

        var arg0: String? = null
        var arg1: String? = null
        // All bits start set, meaning "use default"; bits 0 and 1 are cleared as value and type
        // are read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    arg0 = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, which is then passed on as null.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    arg1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both keys were read. Example: {"type":"x"} leaves the mask at
        // 0xfffffffe with bit 0 still set, so the reflective path runs and value takes its null
        // default.
        if (mask0 == (0xfffffffc).toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return IdentifierReceiverDto(
                arg0,
                arg1
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("LocalVariableName")
            val localConstructor: Constructor<IdentifierReceiverDto> = this.constructorRef
                ?: IdentifierReceiverDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask chooses which arguments get defaults, and the final null fills the marker
            // parameter.
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(
                arg0,
                arg1,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: IdentifierReceiverDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.endObject()
    }

    override fun toString(): String {
        // 43 is the exact result length, 21 + 21 + 1 characters.
        return buildString(43) { append("GeneratedJsonAdapter(").append("IdentifierReceiverDto").append(')') }
    }
}
