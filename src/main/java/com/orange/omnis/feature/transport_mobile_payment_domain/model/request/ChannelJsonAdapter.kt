/*
 * Reads and writes Channel as a JSON object with a single "id" key. Bit 0 of mask0 records whether
 * "id" appeared, and that bit chooses between the direct constructor and a cached reflective one
 * that applies the default id. Unknown keys are skipped, and toJson rejects a null Channel.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class ChannelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Channel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<Channel>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Channel").append(')') }

    override fun fromJson(reader: JsonReader): Channel {
        var id: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id is kept as null and still clears bit 0, so the default id
                    // is not applied.
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // The id was present, so no default value is needed
        if (mask0 == 0xfffffffe.toInt()) {
            return Channel(
                id = id
            )
        } else {
            val localConstructor: Constructor<Channel>? = constructorRef
            // The int slot receives mask0, which is -1 when id was absent, so bit 0 makes the
            // constructor use the default id; the lookup is done once and then cached.
            val constructor = localConstructor ?: Channel::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            if (localConstructor == null) {
                constructorRef = constructor
            }
            val result = constructor.newInstance(
                id,
                mask0,  /*DefaultConstructorMarker*/null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value: Channel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
