/*
 * Moshi adapter for AvailableGameDto. fromJson reads fields in any order into locals by option
 * index, then checks that every required one arrived before building the DTO. toJson writes all
 * five names in a fixed order and delegates each value to a nested adapter obtained from Moshi.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Converts AvailableGameDto to and from Json; banners may be absent or null.
 */
class AvailableGameDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableGameDto>() {
    /**
     * The order here fixes the indices 0 to 4 that fromJson switches on.
     */
    private val options = JsonReader.Options.of("id", "name", "rules", "gameSpecification", "banners")
    /**
     * One nullable String adapter serves id, name and rules, so a JSON null is accepted while
     * reading and is caught by the missing-property check.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val specAdapter: JsonAdapter<GameSpecificationIdDto?> =
        moshi.adapter(GameSpecificationIdDto::class.java, emptySet(), "gameSpecification")
    private val bannersAdapter: JsonAdapter<List<BannerDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BannerDto::class.java), emptySet(), "banners")

    override fun fromJson(reader: JsonReader): AvailableGameDto {
        // Slots 0, 1 and 2 hold id, name and rules, matching their option indices.
        val strings = arrayOfNulls<String>(3)
        var spec: GameSpecificationIdDto? = null
        var banners: List<BannerDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name gives -1 and is skipped with its value; a repeated name overwrites
            // the earlier value.
            when (val index = reader.selectName(options)) {
                0, 1, 2 -> strings[index] = stringAdapter.fromJson(reader)
                3 -> spec = specAdapter.fromJson(reader)
                4 -> banners = bannersAdapter.fromJson(reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A required field that was absent or null throws a JsonDataException naming that field.
        return AvailableGameDto(
            strings[0] ?: throw Util.missingProperty("id", "id", reader),
            strings[1] ?: throw Util.missingProperty("name", "name", reader),
            strings[2] ?: throw Util.missingProperty("rules", "rules", reader),
            spec ?: throw Util.missingProperty("gameSpecification", "gameSpecification", reader),
            banners
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvailableGameDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value_.id)
        writer.name("name"); stringAdapter.toJson(writer, value_.name)
        writer.name("rules"); stringAdapter.toJson(writer, value_.rules)
        writer.name("gameSpecification"); specAdapter.toJson(writer, value_.gameSpecification)
        // Banners is always named, and whether a null list appears in the output follows the
        // writer's serializeNulls setting.
        writer.name("banners"); bannersAdapter.toJson(writer, value_.banners)
        writer.endObject()
    }
}
