/*
 * Reads and writes GameDto as a JSON object with one string field, "id". fromJson scans every name
 * and keeps the last "id" seen, skipping all others, and fails if none was found. toJson refuses a
 * null DTO, so nullable values need nullSafe().
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class GameDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GameDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  public override fun toJson(writer: JsonWriter, value_: GameDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  public override fun fromJson(reader:JsonReader): GameDto {
    reader.beginObject()
    var id: String? = null
    while (reader.hasNext()) {
      // Only "id" maps to index 0; any other name returns -1 and is skipped together with its
      // value.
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
    reader.endObject()
    // A missing "id" throws missingProperty here; a present but null "id" already threw
    // unexpectedNull above.
    return GameDto(
        id = id ?: throw Util.missingProperty("id", "id", reader)
        )
  }

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("GameDto").append(')') }
}
