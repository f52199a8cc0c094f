/*
 * Reads and writes Channel JSON objects through Moshi, using a nullable String adapter for its
 * single id property. Parsing tracks whether id appeared with a one-bit mask. If it did,
 * Channel(id) is called directly. If not, Kotlin's default-arguments constructor is looked up by
 * reflection, cached in constructorRef, and called with the mask.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChannelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Channel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<Channel>? = null

    override fun fromJson(reader: JsonReader): Channel {
        var id: String? = null
        // Bit 1 is cleared when id is read, so an object without id leaves the mask at -1.
        var mask0 = -1
        reader.beginObject();
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys and their values are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001.inv()
                }
            }
        }
        reader.endObject();
        if (mask0 == 0xfffffffe.toInt()) {
            return Channel(id)
        } else {
            val localConstructor: Constructor<Channel> = this.constructorRef ?: Channel::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // With mask -1 the id argument is ignored and its default null is used; the last null
            // fills the marker parameter.
            return localConstructor.newInstance(
                id,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, channel: Channel?) {
        if (channel == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, channel.id)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(29)
            .append("GeneratedJsonAdapter(").append("Channel")
            .append(')')
            .toString()
    }
}
