/*
 * Reads and writes ChannelDto as a JSON object with optional id and name keys, both handled by one
 * nullable String adapter. Reading accepts nulls and skips unknown keys, recording in a bitmask
 * which keys appeared. When both appeared the primary constructor is used. Otherwise a Kotlin
 * default constructor, found by reflection and cached, fills in the absent ones. Writing always
 * emits both keys in order.
 */
package com.orange.omnis.feature.action_data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [ChannelDto].
 */
@Suppress(
    "unchecked_cast",
    "SpreadOperator",
)
class ChannelDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChannelDto>() {
    /**
     * selectName returns 0 for id and 1 for name, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Caches the default constructor after its first lookup; volatile so other threads see the
     * stored value.
     */
    @Volatile
    private var constructorRef: Constructor<ChannelDto>? = null

    override fun fromJson(reader: JsonReader): ChannelDto {
        var var_id = null as String?
        var var_name = null as String?
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    var_id = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 for id; a body holding only id ends with mask0 = -1 and ~1 =
                    // -2, which leaves bit 1 set so name takes its default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    var_name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Both fields were present, so no defaults are needed
        if (mask0 == -4) {
            return ChannelDto(
                id = var_id,
                name = var_name,
            )
        }
        val localConstructor: Constructor<ChannelDto>? =
            this.constructorRef ?: ChannelDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Absent fields get ChannelDto's default of null, so the result equals the direct path's;
        // the mask only decides which parameters take that default.
        return localConstructor!!.newInstance(
            var_id,
            var_name,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ChannelDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * Capacity 32 is the exact length of the result: 21 prefix characters, 10 for ChannelDto and
     * the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(32).append("GeneratedJsonAdapter(").append("ChannelDto").append(')').toString()
}
