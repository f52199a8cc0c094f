/*
 * Reads and writes ButtonDto with Moshi in the same way as the banner adapter, over three keys. A
 * when on the selectName index fills locals and clears one mask bit per key. Then either the
 * direct constructor or the cached reflective defaults constructor builds the result.
 */
package com.orange.omnis.feature.e_shop_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ButtonDtoJsonAdapter(moshi: Moshi): JsonAdapter<ButtonDto>() {

    /**
     * Indices 0, 1 and 2 from this list match the when branches and the mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action_url", "style", "text")

    /**
     * Reused for both action_url and style.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "actionUrl")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java),
        emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<ButtonDto>? = null

    override fun fromJson(reader: JsonReader): ButtonDto {
        var actionUrl_: String? = null
        var style_: String? = null
        var text_: Map<String, String>? = null
        // Starts with all bits set. Bits 0 to 2 are cleared as their keys are read, whether the
        // value is a string, a map or null.
        var mask0_ = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actionUrl_ = nullableStringAdapter.fromJson(reader)
                    mask0_ = mask0_ and (1 shl 0).inv()
                }
                1 -> {
                    style_ = nullableStringAdapter.fromJson(reader)
                    mask0_ = mask0_ and (1 shl 1).inv()
                }
                2 -> {
                    text_ = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0_ = mask0_ and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared, so every key was present. JSON holding
        // only text leaves bits 0 and 1 set, giving 0xfffffffb, so the reflective branch runs.
        if (mask0_ == 0xfffffff8.toInt()) {
            return ButtonDto(
                actionUrl = actionUrl_,
                style = style_,
                text = text_
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ButtonDto> =
                this.constructorRef ?:
                    ButtonDto::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Map::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The set mask bits select defaults for actionUrl and style. Because those defaults
            // are null, the outcome equals passing the null locals directly.
            return localConstructor.newInstance(
                actionUrl_,
                style_,
                text_,
                mask0_,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ButtonDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action_url")
        nullableStringAdapter.toJson(writer, value_.actionUrl)
        writer.name("style")
        nullableStringAdapter.toJson(writer, value_.style)
        writer.name("text")
        nullableMapOfStringStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * 31 is the exact length of the resulting text: 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ButtonDto").append(')')
    }
}
