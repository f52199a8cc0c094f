/*
 * Converts VersioningDto to and from a JSON object with keys "state" and "id". It uses a non-null
 * string adapter for state and a nullable one for id, both taken from Moshi at construction.
 * fromJson skips unknown keys and checks state only after the whole object is read.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE
 */
class VersioningDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VersioningDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("state", "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "state")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): VersioningDto {
    var state: String? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "state" fails at once, while a null or absent "id" just leaves id
          // null.
          state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
              reader)
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "state" never appeared, construction fails here with a missing-property error that names
    // the reader's path.
    return VersioningDto(
        state = state ?: throw Util.missingProperty("state", "state", reader),
        id = id
        )
  }

  override fun toJson(writer: JsonWriter, value_: VersioningDto?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VersioningDto").append(')')
    }
}
