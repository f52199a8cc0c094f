/*
 * Converts ItemDto to and from JSON with Moshi, mapping icon_url, title, type and redirect_url
 * onto the model's four fields. fromJson reads each recognised name through a delegate adapter and
 * records in a bit mask which names appeared. When all four are present it calls the constructor
 * directly; otherwise it calls the default-argument constructor, found by reflection and cached,
 * which sets each absent field to null, its declared default. toJson writes the four names back in
 * a fixed order.
 */
package com.orange.omnis.feature.e_shop_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemDto>() {
    /**
     * Each name's index is both its branch in fromJson and its mask bit, from icon_url at 0 up to
     * redirect_url at 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "icon_url",
        "title",
        "type",
        "redirect_url",
    )

    /**
     * This String adapter is shared by icon_url and type, and the Map adapter below by title and
     * redirect_url; the last argument only names the field in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "iconUrl"
    )

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java, String::class.java
            ),
            emptySet(),
            "title"
        )

    /**
     * Filled on first use and read without locking, so two threads reading at the same moment may
     * each look up the constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ItemDto>? = null

    override fun fromJson(reader: JsonReader): ItemDto? {
        reader.beginObject()
        var iconUrl: String? = null
        var title: Map<String, String>? = null
        var type: String? = null
        var redirectUrl: Map<String, String>? = null
        // Bits left set mark fields absent from the JSON; the synthetic constructor fills their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            // Names outside options come back as -1, and that name and its value are skipped.
            when (reader.selectName(options)) {
                0 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    title = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    redirectUrl = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four bits cleared from -1 give -16; if type is missing, bits 0, 1 and 3 are cleared
        // and the mask is -12, so the reflective path below runs.
        if (mask0 == -16) {
            return ItemDto(
                iconUrl = iconUrl,
                title = title,
                type = type,
                redirectUrl = redirectUrl
            )
        }
        // The parameter list is the four fields, the int mask and the marker type, which is how
        // the synthetic default-argument constructor is declared.
        val localConstructor: Constructor<ItemDto> = this.constructorRef
            ?: ItemDto::class.java.getDeclaredConstructor(
                String::class.java,
                Map::class.java,
                String::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // A key sent as JSON null has already cleared its bit, so only keys that never appeared
        // take the null default here.
        return localConstructor.newInstance(
            iconUrl,
            title,
            type,
            redirectUrl,
            mask0,
            null
        )
    }

    /**
     * A null model throws here; the caller has to wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: ItemDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.name("title")
        nullableMapOfStringStringAdapter.toJson(writer, value.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("redirect_url")
        nullableMapOfStringStringAdapter.toJson(writer, value.redirectUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // 29 is the exact length: 21 characters of prefix, 7 for "ItemDto" and 1 for ")".
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("ItemDto").append(')')
        }
    }
}
