/*
 * Reads and writes RelatedSignService as a JSON object with a single id key through Moshi.
 * fromJson notes in a bit mask whether id appeared. If it did, fromJson calls the constructor;
 * otherwise it calls a cached synthetic constructor that applies the default for id. Other keys
 * are skipped.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RelatedSignServiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelatedSignService>() {
    private val options: Options = Options.of("id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<RelatedSignService>? = null

    /**
     * Capacity 40 is the exact length: 21 characters of prefix, 18 of the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("RelatedSignService").append(')') }

    override fun fromJson(reader: JsonReader): RelatedSignService {
        var id: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so id was present; for {} the mask stays -1, and the
        // reflective constructor receives it so id falls back to its default.
        if (mask == -2) {
            @Suppress("UNCHECKED_CAST")
            return RelatedSignService(
                id = id
            )
        } else {
            val localConstructor: Constructor<RelatedSignService> = this.constructorRef ?:
                    RelatedSignService::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
                    it }
            return localConstructor.newInstance(
                id,
                mask,
                null
            )
        }
    }

    /**
     * Throws on a null value rather than writing JSON null; nullSafe() adds null handling around
     * this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: RelatedSignService?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
