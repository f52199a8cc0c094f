/*
 * Converts ItemDto to and from a JSON object with three keys, of which only referredType is
 * required. One non-null string adapter serves referredType, and one nullable adapter serves both
 * id and name. Reading fills local variables in any key order, skips unknown keys, and then builds
 * the DTO. Writing emits the three keys in a fixed order.
 */
package com.orange.omnis.feature.payment_data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter


import com.squareup.moshi.internal.Util

class ItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ItemDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("referredType", "id", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "referredType")

    /**
     * The field name "id" only labels this adapter; it also reads and writes name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id")

    /**
     * 29 is the exact length: 21 for the prefix, 7 for "ItemDto" and 1 for ")".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("ItemDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ItemDto {
        var referredType: String? = null
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> referredType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("referredType", "referredType", reader)
                // A JSON null or an absent key both leave id as null, so {"referredType":"t"}
                // yields id = null and name = null without any error.
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only referredType is checked here; an object such as {"id":"1"} fails with the
        // missing-property error.
        return ItemDto(
            referredType = referredType ?: throw Util.missingProperty("referredType",
                "referredType", reader),
            id = id,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, dto: ItemDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("referredType")
        stringAdapter.toJson(writer, dto.referredType)
        // Null id or name values are passed to the writer as nulls; whether those keys appear in
        // the output depends on the writer's serializeNulls setting.
        writer.name("id")
        nullableStringAdapter.toJson(writer, dto.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, dto.name)
        writer.endObject()
    }
}
