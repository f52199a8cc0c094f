/*
 * Reads and writes ArticleDto JSON with Moshi. The three delegate adapters are built once per
 * instance from the given Moshi. fromJson records in a bitmask which of the three keys appeared,
 * then picks either the plain constructor or the defaulting one. toJson always writes all three
 * names in a fixed order.
 */
package com.orange.omnis.feature.utilities_data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArticleDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleDto>() {
    /**
     * The index order here must match the selectName branches below: 0 is buttonArticle, 1 is
     * description and 2 is hasButton.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buttonArticle", "description", "hasButton")
    private val nullableButtonArticleDtoAdapter: JsonAdapter<ButtonArticleDto?> =
            moshi.adapter(ButtonArticleDto::class.java, emptySet(), "buttonArticle")
    private val nullableMapOfStringNullableMapOfStringStringAdapter: JsonAdapter<Map<String, Map<String,
            String>>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(Map::class.java, String::class.java,
                    String::class.java)), emptySet(), "description")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasButton")

    override fun fromJson(reader: JsonReader): ArticleDto {
        reader.beginObject()
        var buttonArticle: ButtonArticleDto? = null
        var description: Map<String, Map<String, String>>? = null
        var hasButton: Boolean? = null
        // All bits start set, and reading a key clears its bit, so a bit that is still set marks a
        // field whose Kotlin default must apply.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys give -1, and both the name and the value are discarded, so
                    // extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value; an explicit JSON null still
                    // clears the bit, so the field stays null rather than taking its default.
                    buttonArticle = nullableButtonArticleDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    description = nullableMapOfStringNullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    hasButton = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0x1, 0x2 and 0x4 cleared, which means all three keys were present and
        // no default is needed.
        return if (mask0 == -8) {
            ArticleDto(
                    buttonArticle,
                    description,
                    hasButton
            )
        } else {
            // Example: if only hasButton is missing, the mask is -4 with bit 0x4 still set, so the
            // defaulting constructor fills hasButton with false. The reflective lookup is cached
            // in the volatile field, and a race between threads only repeats it.
            val localConstructor: Constructor<ArticleDto> = this.constructorRef ?:
            ArticleDto::class.java.getDeclaredConstructor(ButtonArticleDto::class.java, Map::class.java,
                Boolean::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                    buttonArticle,
                    description,
                    hasButton,
                    mask0,
                    null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<ArticleDto>? = null

    override fun toJson(writer: JsonWriter, value_: ArticleDto?) {
        // A null value throws instead of writing JSON null; callers must wrap the adapter with
        // nullSafe for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buttonArticle")
        nullableButtonArticleDtoAdapter.toJson(writer, value_.buttonArticle)
        writer.name("description")
        nullableMapOfStringNullableMapOfStringStringAdapter.toJson(writer, value_.description)
        writer.name("hasButton")
        nullableBooleanAdapter.toJson(writer, value_.hasButton)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("ArticleDto").append(')').toString()
    }
}
