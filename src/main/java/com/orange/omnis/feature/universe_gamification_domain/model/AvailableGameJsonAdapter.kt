/*
 * Converts AvailableGame to and from JSON by streaming, using delegate adapters fetched once from
 * Moshi at construction. Reading walks the object once and stores each known field in a local. The
 * data class is built only after endObject, so checks for missing fields happen at the end.
 * Writing emits the five fields in a fixed order.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.io.IOException

class AvailableGameJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableGame>() {

    /**
     * The position of each name here is the index selectName returns (0 to 4). Reordering the
     * names means changing the when branches.
     */
    private val options = JsonReader.Options.of("id", "name", "rules", "gameSpecification", "banners")

    /**
     * This one adapter decodes id, name and rules.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val gameSpecificationIdAdapter: JsonAdapter<GameSpecificationId?> = moshi.adapter(GameSpecificationId::class.java, emptySet(), "gameSpecification")
    /**
     * Built as a parameterized List of Banner so that Moshi supplies a list adapter with Banner
     * elements.
     */
    private val nullableListOfBannerAdapter: JsonAdapter<List<Banner>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Banner::class.java), emptySet(), "banners")

    override fun fromJson(reader: JsonReader): AvailableGame {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var rules: String? = null
        var gameSpecification: GameSpecificationId? = null
        var banners: List<Banner>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null in a required field fails at once. For example,
                    // {"id":null} throws unexpectedNull before any later fields are read.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    rules = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rules", "rules", reader)
                }
                3 -> {
                    gameSpecification = gameSpecificationIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("gameSpecification", "gameSpecification", reader)
                }
                4 -> {
                    // banners is the only field that accepts null, so no check follows.
                    banners = nullableListOfBannerAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName returns -1 for an unknown key, and the key is skipped together
                    // with its value, so extra fields from the server are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared leaves its local null and throws missingProperty
        // here. A repeated key keeps its last value.
        return AvailableGame(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            rules = rules ?: throw Util.missingProperty("rules", "rules", reader),
            gameSpecification = gameSpecification
                    ?: throw Util.missingProperty("gameSpecification", "gameSpecification", reader),
            banners = banners,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AvailableGame?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("rules")
        stringAdapter.toJson(writer, value.rules)
        writer.name("gameSpecification")
        gameSpecificationIdAdapter.toJson(writer, value.gameSpecification)
        writer.name("banners")
        nullableListOfBannerAdapter.toJson(writer, value.banners)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 35 equals the length of GeneratedJsonAdapter(AvailableGame).
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("AvailableGame").append(')').toString()
    }
}
