/*
 * Converts WheelGameBetDto to and from JSON with Moshi. Keys are matched against a fixed options
 * table, and each value is handed to a per-type adapter taken from the Moshi instance when this
 * adapter is built. fromJson gathers values into local nullables and throws on explicit nulls or
 * missing required keys. It then builds the object directly, or through a reflectively found and
 * cached constructor when banners was absent. toJson writes the eight fields in a fixed order.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class WheelGameBetDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WheelGameBetDto>() {

    /**
     * Cached after the first default-filling lookup. Volatile makes a stored constructor visible
     * to other threads, and two threads racing on the first lookup both find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<WheelGameBetDto>? = null

    /**
     * A key's position in this list is the index selectName returns. The when-branches in fromJson
     * rely on this order, so reordering names without renumbering the branches would store values
     * in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("betCharacteristics",
            "betResponseCharacteristics", "banners", "id", "state", "betDateTime", "game", "publicKey")

    private val wheelBetCharacteristicsDtoAdapter:
            JsonAdapter<WheelBetCharacteristicsDto> = moshi.adapter(WheelBetCharacteristicsDto::class.java,
            emptySet(), "betCharacteristics")

    private val wheelBetResponseCharacteristicsDtoAdapter:
            JsonAdapter<WheelBetResponseCharacteristicsDto> =
            moshi.adapter(WheelBetResponseCharacteristicsDto::class.java, emptySet(),
                    "betResponseCharacteristics")

    private val nullableListOfBannerDtoAdapter: JsonAdapter<List<BannerDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BannerDto::class.java),
                    emptySet(), "banners")

    /**
     * This single String adapter serves id, state and betDateTime.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val gameDtoAdapter: JsonAdapter<GameDto> = moshi.adapter(GameDto::class.java, emptySet(),
            "game")

    private val publicKeyDtoAdapter: JsonAdapter<PublicKeyDto> = moshi.adapter(PublicKeyDto::class.java,
            emptySet(), "publicKey")

    override fun fromJson(reader: JsonReader): WheelGameBetDto {
        // Each set bit marks a parameter left to its default value
        var mask0 = -1
        // Each local stays null until its key is read. A duplicate key overwrites the earlier
        // value, so the last occurrence wins.
        var wheelBetCharacteristicsDto: WheelBetCharacteristicsDto? = null
        var wheelBetResponseCharacteristicsDto: WheelBetResponseCharacteristicsDto? = null
        var banners: List<BannerDto>? = null
        var id: String? = null
        var state: String? = null
        var betDateTime: String? = null
        var game: GameDto? = null
        var publicKey: PublicKeyDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their whole value, so extra server
                    // fields are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a JSON null value fails at once via unexpectedNull. This is
                // reported differently from a key that never appears, which is caught later by
                // missingProperty.
                0 -> wheelBetCharacteristicsDto = wheelBetCharacteristicsDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("betCharacteristics", "betCharacteristics",
                                reader)
                1 -> wheelBetResponseCharacteristicsDto =
                        wheelBetResponseCharacteristicsDtoAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("betResponseCharacteristics",
                                        "betResponseCharacteristics", reader)
                2 -> {
                    banners = nullableListOfBannerDtoAdapter.fromJson(reader)
                    // Clearing bit 2 records that banners was present, even as an explicit null.
                    // An explicit null and an absent key both end as null, but they take different
                    // construction paths below.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                4 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                        "state", reader)
                5 -> betDateTime =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("betDateTime",
                                "betDateTime", reader)
                6 -> game = gameDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("game",
                        "game", reader)
                7 -> publicKey = publicKeyDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("publicKey", "publicKey", reader)
            }
        }
        reader.endObject()
        // mask0 starts at -1, with all bits set. If banners was read, it becomes ~4 (…11111011)
        // and this test passes, so the constructor is called with every argument. If banners never
        // appeared, mask0 stays -1 and the reflective path runs.
        return if (mask0 == 0x00000004.inv()) {
            WheelGameBetDto(
                betCharacteristics = wheelBetCharacteristicsDto
                        ?: throw Util.missingProperty("betCharacteristics", "betCharacteristics",
                                reader),
                betResponseCharacteristics = wheelBetResponseCharacteristicsDto
                        ?: throw Util.missingProperty("betResponseCharacteristics",
                                "betResponseCharacteristics", reader),
                banners = banners,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                state = state ?: throw Util.missingProperty("state", "state", reader),
                betDateTime = betDateTime ?: throw Util.missingProperty("betDateTime",
                        "betDateTime", reader),
                game = game ?: throw Util.missingProperty("game", "game", reader),
                publicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader)
            )
        } else {
            // Defaults are applied through the synthetic constructor taking the mask
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: WheelGameBetDto::class.java.getDeclaredConstructor(
                    WheelBetCharacteristicsDto::class.java, WheelBetResponseCharacteristicsDto::class.java,
                    List::class.java, String::class.java, String::class.java, String::class.java,
                    GameDto::class.java, PublicKeyDto::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the parameter order given to getDeclaredConstructor. mask0 with
            // bit 2 set makes the constructor use the banners default, and the trailing null fills
            // the marker parameter. Missing required keys still throw before construction.
            constructor.newInstance(
                wheelBetCharacteristicsDto ?: throw Util.missingProperty("betCharacteristics",
                        "betCharacteristics", reader),
                wheelBetResponseCharacteristicsDto ?: throw Util.missingProperty(
                        "betResponseCharacteristics", "betResponseCharacteristics", reader),
                banners,
                id ?: throw Util.missingProperty("id", "id", reader),
                state ?: throw Util.missingProperty("state", "state", reader),
                betDateTime ?: throw Util.missingProperty("betDateTime", "betDateTime", reader),
                game ?: throw Util.missingProperty("game", "game", reader),
                publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
                mask0,
                null
                    )
        }
    }

    /**
     * A null value is rejected, so callers that need to write nulls must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: WheelGameBetDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // The fields are written in the same order as the options table, regardless of the order
        // in which they were read.
        writer.beginObject()
        writer.name("betCharacteristics")
        wheelBetCharacteristicsDtoAdapter.toJson(writer, value.betCharacteristics)
        writer.name("betResponseCharacteristics")
        wheelBetResponseCharacteristicsDtoAdapter.toJson(writer, value
                .betResponseCharacteristics)
        writer.name("banners")
        // A null banners list goes through the nullable adapter. Whether the key then appears as
        // null or is dropped depends on the writer's serializeNulls setting.
        nullableListOfBannerDtoAdapter.toJson(writer, value.banners)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("betDateTime")
        stringAdapter.toJson(writer, value.betDateTime)
        writer.name("game")
        gameDtoAdapter.toJson(writer, value.game)
        writer.name("publicKey")
        publicKeyDtoAdapter.toJson(writer, value.publicKey)
        writer.endObject()
    }

    /**
     * Names the target type so the adapter is recognisable in logs and error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "WheelGameBetDto" + ")"
    }
}
