/*
 * Converts between JSON objects and WheelGameDto with Moshi. fromJson reads keys in any order into
 * local nullable slots, choosing each slot by the key's index in options. It then checks the
 * required fields and builds the object, either through the plain constructor or, when an optional
 * key was absent, through the synthetic defaults constructor, which it finds by reflection and
 * caches. toJson writes all ten fields back under the same names in declaration order. The child
 * adapters are taken from Moshi once, at construction, and reused on every call.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WheelGameDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WheelGameDto>() {
    /**
     * The names must stay in the same order as the branches of the when in fromJson, because
     * selectName returns the position of the matched name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "state",
            "rules", "betsCount", "gameSpecification", "gameCharacteristics", "products",
            "playDate", "banners")

    /**
     * One adapter is shared by the four required string fields: id, name, state and rules.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "betsCount")

    private val gameSpecificationIdDtoAdapter: JsonAdapter<GameSpecificationIdDto> =
            moshi.adapter<GameSpecificationIdDto>(GameSpecificationIdDto::class.java, emptySet(),
            "gameSpecification")

    private val wheelCharacteristicsDtoAdapter: JsonAdapter<WheelCharacteristicsDto> =
            moshi.adapter<WheelCharacteristicsDto>(WheelCharacteristicsDto::class.java, emptySet(),
            "gameCharacteristics")

    private val listOfProductDtoAdapter: JsonAdapter<List<ProductDto>> =
            moshi.adapter<List<ProductDto>>(Types.newParameterizedType(List::class.java,
            ProductDto::class.java), emptySet(), "products")

    /**
     * Used only for playDate, so a JSON null is stored as is, without the unexpectedNull check
     * that the required strings get.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "playDate")

    private val nullableListOfBannerDtoAdapter: JsonAdapter<List<BannerDto>?> =
            moshi.adapter<List<BannerDto>?>(Types.newParameterizedType(List::class.java,
            BannerDto::class.java), emptySet(), "banners")

    @Volatile
    private var constructorRef: Constructor<WheelGameDto>? = null

    /**
     * The capacity of 34 is the exact length of GeneratedJsonAdapter(WheelGameDto).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("WheelGameDto").append(')')
    }

    override fun fromJson(reader: JsonReader): WheelGameDto {
        var id: String? = null
        var name: String? = null
        var state: String? = null
        var rules: String? = null
        var betsCount: Int? = null
        var gameSpecification: GameSpecificationIdDto? = null
        var gameCharacteristics: WheelCharacteristicsDto? = null
        var products: List<ProductDto>? = null
        var playDate: String? = null
        var banners: List<BannerDto>? = null
        // Bit i stands for constructor parameter i, and a set bit means use the default. Reading
        // playDate clears bit 8 and reading banners clears bit 9, even when the JSON value is
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the reader is left at the next name.
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null fails here with unexpectedNull, while
                    // an absent key is caught later by missingProperty. A repeated key overwrites
                    // the earlier value.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                2 -> {
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                            "state", reader)
                }
                3 -> {
                    rules = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rules",
                            "rules", reader)
                }
                4 -> {
                    // Held as Int? so that a missing key can be told apart from zero.
                    betsCount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("betsCount", "betsCount", reader)
                }
                5 -> {
                    gameSpecification = gameSpecificationIdDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gameSpecification", "gameSpecification", reader)
                }
                6 -> {
                    gameCharacteristics = wheelCharacteristicsDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gameCharacteristics", "gameCharacteristics", reader)
                }
                7 -> {
                    products = listOfProductDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("products", "products", reader)
                }
                8 -> {
                    // There is no null check here: an explicit JSON null is kept and still counts
                    // as read.
                    playDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    banners = nullableListOfBannerDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        // The missing-field checks run only after the closing brace has been consumed.
        reader.endObject()
        // 0xfffffcff is -1 with bits 8 and 9 cleared, which means both optional keys appeared. For
        // example, if only playDate is present, the mask is 0xfffffeff, so the else branch runs
        // and banners takes its default.
        if (mask0 == 0xfffffcff.toInt()) {
            // Both defaulted parameters were read, so call the constructor directly.
            return WheelGameDto(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    state = state ?: throw Util.missingProperty("state", "state", reader),
                    rules = rules ?: throw Util.missingProperty("rules", "rules", reader),
                    betsCount = betsCount ?: throw Util.missingProperty("betsCount", "betsCount",
                            reader),
                    gameSpecification = gameSpecification ?: throw
                    Util.missingProperty("gameSpecification", "gameSpecification", reader),
                    gameCharacteristics = gameCharacteristics ?: throw
                    Util.missingProperty("gameCharacteristics", "gameCharacteristics", reader),
                    products = products ?: throw Util.missingProperty("products", "products", reader),
                    playDate = playDate,
                    banners = banners
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<WheelGameDto> = this.constructorRef ?:
                    WheelGameDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, GameSpecificationIdDto::class.java,
                    WheelCharacteristicsDto::class.java, List::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
                    also { this.constructorRef = it }
            // The required fields are checked in the same way as in the direct branch. The
            // parameter types in the lookup above must match WheelGameDto's properties in order,
            // followed by the Int mask and the marker. mask0 tells the constructor which optional
            // parameters to default, and the final null fills the marker slot.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    state ?: throw Util.missingProperty("state", "state", reader),
                    rules ?: throw Util.missingProperty("rules", "rules", reader),
                    betsCount ?: throw Util.missingProperty("betsCount", "betsCount", reader),
                    gameSpecification ?: throw Util.missingProperty("gameSpecification",
                            "gameSpecification", reader),
                    gameCharacteristics ?: throw Util.missingProperty("gameCharacteristics",
                            "gameCharacteristics", reader),
                    products ?: throw Util.missingProperty("products", "products", reader),
                    playDate,
                    banners,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null root value is rejected, so a caller that needs null output must wrap this adapter
     * with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: WheelGameDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("rules")
        stringAdapter.toJson(writer, value.rules)
        writer.name("betsCount")
        intAdapter.toJson(writer, value.betsCount)
        writer.name("gameSpecification")
        gameSpecificationIdDtoAdapter.toJson(writer, value.gameSpecification)
        writer.name("gameCharacteristics")
        wheelCharacteristicsDtoAdapter.toJson(writer, value.gameCharacteristics)
        writer.name("products")
        listOfProductDtoAdapter.toJson(writer, value.products)
        writer.name("playDate")
        // For a null playDate or banners, the writer's serializeNulls setting decides whether the
        // key is written with null or left out.
        nullableStringAdapter.toJson(writer, value.playDate)
        writer.name("banners")
        nullableListOfBannerDtoAdapter.toJson(writer, value.banners)
        writer.endObject()
    }
}
