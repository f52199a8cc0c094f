/*
 * Converts EshopDataDto to and from JSON with Moshi, mapping five snake_case JSON names onto the
 * model's fields. fromJson reads each recognised name through a delegate adapter taken once from
 * the Moshi instance, and records in a bit mask which names appeared. It then builds the object
 * with a plain constructor call when all five were present, and otherwise through Kotlin's
 * default-argument constructor, found by reflection and cached. toJson writes the same five names
 * back in a fixed order.
 */
package com.orange.omnis.feature.e_shop_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EshopDataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EshopDataDto>() {
    /**
     * The index of each name here is the branch number in fromJson and the mask bit it clears,
     * from background_url at 0 up to card at 4, so reordering this list means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "background_url",
        "categories",
        "text_color",
        "banners",
        "card",
    )

    /**
     * This one String adapter also reads and writes text_color; the last argument is only the
     * field name Moshi uses in its error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "backgroundUrl"
    )

    private val nullableListOfNullableCategoriesItemDtoAdapter:
        JsonAdapter<List<CategoriesItemDto?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CategoriesItemDto::class.java
            ),
            emptySet(),
            "categories"
        )

    private val nullableListOfNullableBannersItemDtoAdapter:
        JsonAdapter<List<BannersItemDto?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BannersItemDto::class.java),
            emptySet(),
            "banners"
        )

    private val nullableCardDtoAdapter: JsonAdapter<CardDto?> =
        moshi.adapter(CardDto::class.java, emptySet(), "card")

    /**
     * The constructor lookup is filled on first use and read without locking; two threads reading
     * at the same moment may each look it up, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<EshopDataDto>? = null

    override fun fromJson(reader: JsonReader): EshopDataDto? {
        reader.beginObject()
        var backgroundUrl: String? = null
        var categories: List<CategoriesItemDto?>? = null
        var textColor: String? = null
        var banners: List<BannersItemDto?>? = null
        var card: CardDto? = null
        // Bits left set mark fields absent from the JSON; the synthetic constructor fills their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, and that name and its whole value
            // are skipped, so extra keys never fail the parse.
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a JSON null still clears its bit, so an explicit null is
                    // kept as null and the constructor default is not applied.
                    backgroundUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    categories = nullableListOfNullableCategoriesItemDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    textColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    banners = nullableListOfNullableBannersItemDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    card = nullableCardDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 4 from -1 leaves -32, so this holds only when all five keys appeared;
        // if card is missing, the mask ends at -16 and the reflective path runs.
        if (mask0 == -32) {
            // The list adapters allow null elements, so filterNotNull drops them; a JSON null list
            // stays null and an empty list stays empty.
            return EshopDataDto(
                backgroundUrl = backgroundUrl,
                categories = categories?.filterNotNull(),
                textColor = textColor,
                banners = banners?.filterNotNull(),
                card = card
            )
        }
        // The synthetic constructor takes the five fields, then the int mask, then a marker
        // parameter, and it fills each field whose bit is still set with its declared default.
        val localConstructor: Constructor<EshopDataDto> = this.constructorRef
            ?: EshopDataDto::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                String::class.java,
                List::class.java,
                CardDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null is passed for the marker parameter, which exists only to keep this
        // constructor's signature apart from the public one.
        return localConstructor.newInstance(
            backgroundUrl,
            categories?.filterNotNull(),
            textColor,
            banners?.filterNotNull(),
            card,
            mask0,
            null
        )
    }

    /**
     * A null model is rejected rather than written as JSON null; whether null fields appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: EshopDataDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background_url")
        nullableStringAdapter.toJson(writer, value.backgroundUrl)
        writer.name("categories")
        nullableListOfNullableCategoriesItemDtoAdapter.toJson(writer, value.categories)
        writer.name("text_color")
        nullableStringAdapter.toJson(writer, value.textColor)
        writer.name("banners")
        nullableListOfNullableBannersItemDtoAdapter.toJson(writer, value.banners)
        writer.name("card")
        nullableCardDtoAdapter.toJson(writer, value.card)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 34 is the exact length: "GeneratedJsonAdapter(" has 21 characters,
        // "EshopDataDto" has 12 and ")" has 1.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("EshopDataDto").append(')')
        }
    }
}
