/*
 * Converts TitleDto to and from JSON with Moshi, mapping text and text_color onto the model's two
 * fields. fromJson reads each recognised key through a delegate adapter and clears that key's bit
 * in a mask. If both keys appeared it calls the constructor directly; otherwise it calls the
 * cached default-argument constructor, which sets each missing field to null. toJson always writes
 * both names, text first and text_color second.
 */
package com.orange.omnis.feature.e_shop_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TitleDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TitleDto>() {
    /**
     * Index 0 (text) and index 1 (text_color) are the branch numbers in fromJson and the mask bits
     * they clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "text_color",
    )

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java, String::class.java
            ),
            emptySet(),
            "text"
        )

    /**
     * The last argument only names the field in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "textColor"
    )

    /**
     * Looked up once on the first parse that lacks a key, then reused; reads and writes go through
     * this volatile field without a lock.
     */
    @Volatile
    private var constructorRef: Constructor<TitleDto>? = null

    override fun fromJson(reader: JsonReader): TitleDto? {
        reader.beginObject()
        var text: Map<String, String>? = null
        var textColor: String? = null
        // Bits left set mark fields absent from the JSON; the synthetic constructor fills their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            // Any unlisted key yields -1 and is skipped, together with its value.
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    textColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both keys present the mask is -1 with bits 0 and 1 cleared, which is -4; if only
        // text is present it stays -2.
        if (mask0 == -4) {
            return TitleDto(
                text = text,
                textColor = textColor
            )
        }
        // The signature is the two fields, the int mask and the marker type.
        val localConstructor: Constructor<TitleDto> = this.constructorRef
            ?: TitleDto::class.java.getDeclaredConstructor(
                Map::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The marker argument is always null; the mask alone decides which fields take their null
        // default.
        return localConstructor.newInstance(
            text,
            textColor,
            mask0,
            null
        )
    }

    /**
     * A null model throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: TitleDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableMapOfStringStringAdapter.toJson(writer, value.text)
        writer.name("text_color")
        nullableStringAdapter.toJson(writer, value.textColor)
        writer.endObject()
    }

    override fun toString(): String {
        // 30 is the exact length: 21 for the prefix, 8 for "TitleDto" and 1 for ")".
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("TitleDto").append(')')
        }
    }
}
