/*
 * Converts GameSpecificationDto to and from a JSON object with nine named fields, passing each
 * field's value to an adapter resolved from Moshi. Reading walks the object once and stores each
 * value in a local. For each optional field it finds, it also clears one bit in an integer mask.
 * Afterwards the plain constructor runs if every optional field was read; otherwise a
 * defaults-applying constructor is found by reflection once and cached. Writing emits every field
 * in a fixed order.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to resolve the nested adapters when the adapter is built; it is not
 * stored.
 */
class GameSpecificationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameSpecificationDto>() {

    /**
     * Lazily filled cache of the defaults-applying constructor. It is volatile so other threads
     * see a finished lookup, and a race between threads only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GameSpecificationDto>? = null

    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image", "betCharacteristicsType", "betResponseCharacteristicsType",
        "name", "description", "id", "state", "gameCharacteristicsType", "banners"
    )

    private val imageDtoAdapter: JsonAdapter<ImageDto> =
        moshi.adapter(ImageDto::class.java, emptySet(), "image")

    /**
     * One non-null String adapter is shared by all five required text fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "betCharacteristicsType")

    /**
     * Shared by name and description, which may be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Built from a parameterized List<BannerDto> type, so each element goes through the BannerDto
     * adapter.
     */
    private val nullableListOfBannerDtoAdapter: JsonAdapter<List<BannerDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BannerDto::class.java), emptySet(), "banners")

    /**
     * Throws unexpectedNull when a required field holds JSON null, and missingProperty when a
     * required field never appears. Unknown names are skipped, and a repeated name overwrites the
     * earlier value.
     */
    @Suppress("DuplicatedCode")
    override fun fromJson(reader: JsonReader): GameSpecificationDto {
        var image: ImageDto? = null
        var betCharacteristicsType: String? = null
        var betResponseCharacteristicsType: String? = null
        var name: String? = null
        var description: String? = null
        var id: String? = null
        var state: String? = null
        var gameCharacteristicsType: String? = null
        var banners: List<BannerDto>? = null
        // A cleared bit marks an optional property that was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the next name against options; -1 means the name is unknown.
            when (reader.selectName(options)) {
                0 -> image = imageDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                1 -> betCharacteristicsType =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "betCharacteristicsType", "betCharacteristicsType", reader
                    )
                2 -> betResponseCharacteristicsType =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "betResponseCharacteristicsType", "betResponseCharacteristicsType", reader
                    )
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Bit 3 matches name's position in the constructor's parameter list; the
                    // defaults-applying constructor reads it to decide which defaults to apply.
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                6 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                7 -> gameCharacteristicsType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "gameCharacteristicsType", "gameCharacteristicsType", reader
                )
                8 -> {
                    banners = nullableListOfBannerDtoAdapter.fromJson(reader)
                    // Bit 8 matches banners, the ninth constructor parameter.
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -281 is -1 with bits 0x8, 0x10 and 0x100 cleared (-1 - 8 - 16 - 256). It means name,
        // description and banners were all read, so the ordinary constructor can take every value
        // as given.
        if (mask0 == -281) {
            return GameSpecificationDto(
                image ?: throw Util.missingProperty("image", "image", reader),
                betCharacteristicsType ?: throw Util.missingProperty("betCharacteristicsType", "betCharacteristicsType", reader),
                betResponseCharacteristicsType ?: throw Util.missingProperty("betResponseCharacteristicsType", "betResponseCharacteristicsType", reader),
                name, description,
                id ?: throw Util.missingProperty("id", "id", reader),
                state ?: throw Util.missingProperty("state", "state", reader),
                gameCharacteristicsType ?: throw Util.missingProperty("gameCharacteristicsType", "gameCharacteristicsType", reader),
                banners
            )
        }
        // Some optional properties were absent: the synthetic constructor applies their defaults
        val localConstructor: Constructor<GameSpecificationDto> = this.constructorRef
            ?: GameSpecificationDto::class.java.getDeclaredConstructor(
                ImageDto::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The bits still set in the mask mark absent fields. For example, reading only name leaves
        // -9, so description and banners get their declared defaults. The trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(
            image ?: throw Util.missingProperty("image", "image", reader),
            betCharacteristicsType ?: throw Util.missingProperty("betCharacteristicsType", "betCharacteristicsType", reader),
            betResponseCharacteristicsType ?: throw Util.missingProperty("betResponseCharacteristicsType", "betResponseCharacteristicsType", reader),
            name, description,
            id ?: throw Util.missingProperty("id", "id", reader),
            state ?: throw Util.missingProperty("state", "state", reader),
            gameCharacteristicsType ?: throw Util.missingProperty("gameCharacteristicsType", "gameCharacteristicsType", reader),
            banners,
            mask0,
            null
        )
    }

    /**
     * Writes all nine fields in declaration order; for a null name, description or banners, the
     * output depends on how the writer handles nulls.
     */
    override fun toJson(writer: JsonWriter, dto: GameSpecificationDto?) {
        // Rejects a null top-level value; wrapping the adapter with nullSafe() makes it write JSON
        // null instead.
        if (dto == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("image")
        imageDtoAdapter.toJson(writer, dto.image)
        writer.name("betCharacteristicsType")
        stringAdapter.toJson(writer, dto.betCharacteristicsType)
        writer.name("betResponseCharacteristicsType")
        stringAdapter.toJson(writer, dto.betResponseCharacteristicsType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, dto.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, dto.description)
        writer.name("id")
        stringAdapter.toJson(writer, dto.id)
        writer.name("state")
        stringAdapter.toJson(writer, dto.state)
        writer.name("gameCharacteristicsType")
        stringAdapter.toJson(writer, dto.gameCharacteristicsType)
        writer.name("banners")
        nullableListOfBannerDtoAdapter.toJson(writer, dto.banners)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 42 equals the 21-character prefix, the 20-character type name and the
        // closing parenthesis.
        return StringBuilder(42).apply {
            append("GeneratedJsonAdapter(")
            append("GameSpecificationDto")
            append(')')
        }.toString()
    }
}
