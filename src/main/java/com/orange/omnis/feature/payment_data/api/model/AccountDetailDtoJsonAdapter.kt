/*
 * Converts AccountDetailDto to and from a JSON object with one required string key, id, and hands
 * the string itself to the adapter that Moshi supplies. Reading skips unknown keys and fails when
 * id is absent or null; writing always emits id.
 */
package com.orange.omnis.feature.payment_data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter


import com.squareup.moshi.internal.Util

class AccountDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AccountDetailDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id")

    /**
     * The capacity 38 fits the result exactly: 21 characters of prefix, 16 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AccountDetailDto").append(')')
    }

    override fun fromJson(reader: JsonReader): AccountDetailDto {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 means the key matched "id" and -1 means no match. For {"id":"7","x":1}, id
            // becomes "7" and x is skipped; a repeated id keeps the last value read.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccountDetailDto(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: AccountDetailDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, dto.id)
        writer.endObject()
    }
}
