/*
 * Reads and writes TicketEventDto as a JSON object with a single string under id. fromJson skips
 * every other key and fails if id is null or never appears. toJson rejects a null DTO and writes
 * exactly that one key.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class TicketEventDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketEventDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    public override fun fromJson(reader: JsonReader): TicketEventDto {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws here, before the object is finished, while a missing
                // id is caught only after endObject; if id repeats, the last value wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TicketEventDto(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, ticketEventDto: TicketEventDto?) {
        if (ticketEventDto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, ticketEventDto.id)
        writer.endObject()
    }

    /**
     * Capacity 36 equals the length of GeneratedJsonAdapter(TicketEventDto): 21 + 14 + 1.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("TicketEventDto").append(')')
    }
}
