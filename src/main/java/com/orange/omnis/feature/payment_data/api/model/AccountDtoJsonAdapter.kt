/*
 * Reads and writes AccountDto as a JSON object whose only tracked key is id. Parsing walks the
 * keys once, skips any key it does not know, and builds the DTO only after endObject. A null id
 * raises Moshi's unexpected-null error, and a missing id raises its missing-property error.
 */
package com.orange.omnis.feature.payment_data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter


import com.squareup.moshi.internal.Util

class AccountDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AccountDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id")

    /**
     * 32 is the exact length: 21 characters for "GeneratedJsonAdapter(", 10 for "AccountDto" and 1
     * for ")".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AccountDto").append(')')
    }

    override fun fromJson(reader: JsonReader): AccountDto {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null reaches here as null from the string adapter, so {"id":null} fails,
                // while {"id":"a","id":"b"} ends with "b".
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
        return AccountDto(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: AccountDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, dto.id)
        writer.endObject()
    }
}
