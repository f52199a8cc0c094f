/*
 * Reads and writes Channel JSON with Moshi, using one bit of a mask to tell whether "id" appeared.
 * An absent id takes the class default, while a present one is kept even if it is null. The
 * reflective defaults constructor is looked up only when needed and then cached.
 */
package com.orange.omnis.feature.universe_gamification_domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChannelJsonAdapter(moshi: Moshi) : JsonAdapter<Channel>() {
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Channel").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<Channel>? = null

    override fun fromJson(reader: JsonReader): Channel {
        reader.beginObject()
        var id: String? = null
        // Bit cleared when "id" was read; if still set, the defaults constructor fills it in
        var mask1 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so {"id": null} yields
                    // Channel(null) while {} yields Channel("1").
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, meaning id was present.
        if (mask1 == 0xfffffffe.toInt()) {
            return Channel(id)
        } else {
            val localConstructor: Constructor<Channel>? = this.constructorRef
            val constructor = when (localConstructor) {
                null ->
                    Channel::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        @Suppress("DEPRECATION")
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
                else -> localConstructor
            }
            // Here mask1 is still -1, so the defaults constructor ignores the null id and uses
            // "1".
            return constructor.newInstance(id, mask1, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Channel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        // A null id is written through the nullable adapter, and whether "id" then appears depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
