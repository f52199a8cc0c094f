/*
 * Converts BannersItemDto to and from JSON objects with Moshi. Reading walks the object key by
 * key, hands each known key to a nested adapter, and records in a bit mask which of the seven
 * properties appeared. Writing emits all seven keys in a fixed order. The nested adapters are
 * fetched from the Moshi instance once, at construction.
 */
package com.orange.omnis.feature.e_shop_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannersItemDtoJsonAdapter(moshi: Moshi): JsonAdapter<BannersItemDto>() {

    /**
     * The order of these keys fixes the indices that selectName returns, and the when branches and
     * mask bits 0 to 6 in fromJson depend on those indices. Reordering one without the others
     * assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("button", "image", "imageURL",
      "redirect_url", "description", "title", "type")

    private val nullableButtonDtoAdapter: JsonAdapter<ButtonDto?> =
        moshi.adapter(ButtonDto::class.java, emptySet(), "button")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")

    /**
     * One map adapter serves both imageURL and redirect_url, because both are String-to-String
     * maps.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java),
        emptySet(), "imageURL")

    private val nullableDescriptionDtoAdapter: JsonAdapter<DescriptionDto?> =
        moshi.adapter(DescriptionDto::class.java, emptySet(), "description")

    private val nullableTitleDtoAdapter: JsonAdapter<TitleDto?> =
        moshi.adapter(TitleDto::class.java, emptySet(), "title")

    /**
     * Volatile cache of the defaults constructor. Concurrent first reads may each look it up,
     * which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BannersItemDto>? = null

    override fun fromJson(reader: JsonReader): BannersItemDto {
        var button_: ButtonDto? = null
        var image_: String? = null
        var imageURL_: Map<String, String>? = null
        var redirectUrl_: Map<String, String>? = null
        var description_: DescriptionDto? = null
        var title_: TitleDto? = null
        var type_: String? = null
        // All 32 bits start set. Each key that is read clears its bit, so a bit still set means
        // the property was absent and should take its default.
        var mask0_ = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a JSON null still clears its bit and stores null. A
                    // repeated key overwrites the earlier value.
                    button_ = nullableButtonDtoAdapter.fromJson(reader)
                    mask0_ = mask0_ and (1 shl 0).inv()
                }
                1 -> {
                    image_ = nullableStringAdapter.fromJson(reader)
                    mask0_ = mask0_ and (1 shl 1).inv()
                }
                2 -> {
                    imageURL_ = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0_ = mask0_ and (1 shl 2).inv()
                }
                3 -> {
                    redirectUrl_ = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0_ = mask0_ and (1 shl 3).inv()
                }
                4 -> {
                    description_ = nullableDescriptionDtoAdapter.fromJson(reader)
                    mask0_ = mask0_ and (1 shl 4).inv()
                }
                5 -> {
                    title_ = nullableTitleDtoAdapter.fromJson(reader)
                    mask0_ = mask0_ and (1 shl 5).inv()
                }
                6 -> {
                    type_ = nullableStringAdapter.fromJson(reader)
                    mask0_ = mask0_ and (1 shl 6).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is the starting mask with bits 0 to 6 cleared, which happens only when all
        // seven keys appeared, so the plain constructor is enough. JSON with only image and type
        // leaves bits 0, 2, 3, 4 and 5 set and takes the reflective path.
        if (mask0_ == 0xffffff80.toInt()) {
            return BannersItemDto(
                button = button_,
                image = image_,
                imageURL = imageURL_,
                redirectUrl = redirectUrl_,
                description = description_,
                title = title_,
                type = type_
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<BannersItemDto> =
                this.constructorRef ?:
                    BannersItemDto::class.java.getDeclaredConstructor(
                        ButtonDto::class.java,
                        String::class.java,
                        Map::class.java,
                        Map::class.java,
                        DescriptionDto::class.java,
                        TitleDto::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with defaults,
            // and the trailing null fills its marker parameter. Every default here is null, so the
            // result matches direct construction with the same locals.
            return localConstructor.newInstance(
                button_,
                image_,
                imageURL_,
                redirectUrl_,
                description_,
                title_,
                type_,
                mask0_,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BannersItemDto?) {
        // Only a null banner is rejected here. Wrapping the adapter with nullSafe() handles that
        // case before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null. Whether a null pair reaches the output
        // depends on the writer's serializeNulls setting.
        writer.name("button")
        nullableButtonDtoAdapter.toJson(writer, value_.button)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("imageURL")
        nullableMapOfStringStringAdapter.toJson(writer, value_.imageURL)
        writer.name("redirect_url")
        nullableMapOfStringStringAdapter.toJson(writer, value_.redirectUrl)
        writer.name("description")
        nullableDescriptionDtoAdapter.toJson(writer, value_.description)
        writer.name("title")
        nullableTitleDtoAdapter.toJson(writer, value_.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * 36 is the exact length of the text built here: 21 characters for GeneratedJsonAdapter(, 14
     * for BannersItemDto and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BannersItemDto").append(')')
    }
}
