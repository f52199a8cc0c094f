/*
 * Serializes GameSpecDto as a single-field object {"id": ...} and parses it back through Moshi's
 * String adapter. Parsing tolerates unknown fields and repeated "id" keys, with the last value
 * winning. It throws when "id" is null or absent.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class GameSpecDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GameSpecDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  public override fun toJson(writer: JsonWriter, value_: GameSpecDto?) {
    // Null is rejected rather than written as JSON null; callers that need null output must wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  public override fun fromJson(reader:JsonReader): GameSpecDto {
    reader.beginObject()
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
      }
    }
    // The presence check for "id" runs only after the whole object, unknown fields included, has
    // been consumed.
    reader.endObject()
    return GameSpecDto(
        id = id ?: throw Util.missingProperty("id", "id", reader)
        )
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GameSpecDto").append(')') }
}
