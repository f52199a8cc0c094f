/*
 * Converts JSON objects to and from QuizGameDto with Moshi. The constructor asks the Moshi
 * instance for one adapter per distinct field type, and both directions route each field through
 * those adapters. Strings, the int count, the two nested objects and the banner list are therefore
 * handled by whatever Moshi has registered for those types. Reading collects each field into a
 * local, then checks all eight once the object ends before building the DTO. Writing emits all
 * eight names in a fixed order, and every field is required and non-null.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class QuizGameDtoJsonAdapter(moshi: Moshi) : JsonAdapter<QuizGameDto>() {
    /**
     * Positions here match the when branches in fromJson: selectName returns 0 for "id" through 7
     * for "banners", and -1 for any other key. Reordering this list without renumbering the
     * branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "state", "rules", "betsCount", "gameSpecification", "gameCharacteristics", "banners")

    /**
     * id, name, state and rules all share this single String adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "betsCount")
    private val gameSpecificationIdDtoAdapter: JsonAdapter<GameSpecificationIdDto> =
            moshi.adapter(GameSpecificationIdDto::class.java, emptySet(), "gameSpecification")
    private val quizCharacteristicsDtoAdapter: JsonAdapter<QuizCharacteristicsDto> =
            moshi.adapter(QuizCharacteristicsDto::class.java, emptySet(), "gameCharacteristics")
    /**
     * Types.newParameterizedType builds the List<BannerDto> type at runtime, because
     * List::class.java alone loses the element type. Moshi uses it to find an adapter that reads
     * each array element as a BannerDto.
     */
    private val listOfBannerDtoAdapter: JsonAdapter<List<BannerDto>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, BannerDto::class.java), emptySet(), "banners")

    /**
     * Keys may arrive in any order, unknown keys are skipped, and a repeated key keeps its last
     * value. An explicit JSON null throws as soon as that field is read. An absent field is
     * reported only after the whole object is read: {"id":null} fails with an unexpected-null
     * error, while {} fails on the first missing property checked, id.
     */
    override fun fromJson(reader: JsonReader): QuizGameDto {
        var id: String? = null
        var name: String? = null
        var state: String? = null
        var rules: String? = null
        var betsCount: Int? = null
        var gameSpecification: GameSpecificationIdDto? = null
        var gameCharacteristics: QuizCharacteristicsDto? = null
        var banners: List<BannerDto>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    state = stringAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                }
                3 -> {
                    rules = stringAdapter.fromJson(reader)
                    if (rules == null) {
                        throw Util.unexpectedNull("rules", "rules", reader)
                    }
                }
                4 -> {
                    betsCount = intAdapter.fromJson(reader)
                    if (betsCount == null) {
                        throw Util.unexpectedNull("betsCount", "betsCount", reader)
                    }
                }
                5 -> {
                    gameSpecification = gameSpecificationIdDtoAdapter.fromJson(reader)
                    if (gameSpecification == null) {
                        throw Util.unexpectedNull("gameSpecification",
                                "gameSpecification", reader)
                    }
                }
                6 -> {
                    gameCharacteristics = quizCharacteristicsDtoAdapter.fromJson(reader)
                    if (gameCharacteristics == null) {
                        throw Util.unexpectedNull("gameCharacteristics",
                                "gameCharacteristics", reader)
                    }
                }
                7 -> {
                    banners = listOfBannerDtoAdapter.fromJson(reader)
                    if (banners == null) {
                        throw Util.unexpectedNull("banners", "banners", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run in declaration order. When several fields are absent, the error names
        // the first missing one in the order id, name, state, rules, betsCount, gameSpecification,
        // gameCharacteristics, banners.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (state == null) {
            throw Util.missingProperty("state", "state", reader)
        }
        if (rules == null) {
            throw Util.missingProperty("rules", "rules", reader)
        }
        if (betsCount == null) {
            throw Util.missingProperty("betsCount", "betsCount", reader)
        }
        if (gameSpecification == null) {
            throw Util.missingProperty("gameSpecification",
                    "gameSpecification", reader)
        }
        if (gameCharacteristics == null) {
            throw Util.missingProperty("gameCharacteristics",
                    "gameCharacteristics", reader)
        }
        if (banners == null) {
            throw Util.missingProperty("banners", "banners", reader)
        }
        return QuizGameDto(id, name, state, rules,
                betsCount, gameSpecification, gameCharacteristics, banners)
    }

    /**
     * Writes all eight keys in this fixed order, whatever order they were read in. Nested values
     * go through the same adapters used for reading.
     */
    override fun toJson(writer: JsonWriter, value: QuizGameDto?) {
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
        quizCharacteristicsDtoAdapter.toJson(writer, value.gameCharacteristics)
        writer.name("banners")
        listOfBannerDtoAdapter.toJson(writer, value.banners)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 33 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 11
        // for "QuizGameDto" and 1 for the closing parenthesis.
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("QuizGameDto")
                .append(')').toString()
    }
}
