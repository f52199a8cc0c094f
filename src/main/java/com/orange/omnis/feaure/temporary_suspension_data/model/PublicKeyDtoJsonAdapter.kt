/*
 * Reads and writes PublicKeyDto as a JSON object with "id" and "name" strings, both required.
 * fromJson scans the keys once and skips any it does not know. It rejects an explicit null as soon
 * as it is read, and reports a key that never appeared only after the object closes. toJson writes
 * id and then name.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class PublicKeyDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PublicKeyDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  /**
   * One String adapter serves both fields, since they share the same type and have no qualifier
   * annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  public override fun fromJson(reader: JsonReader): PublicKeyDto {
    var id: String? = null
    var name: String? = null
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
        else -> {
        }
      }
    }
    reader.endObject()
    // A key repeated in the input keeps its last value, so {"id":"a","id":"b","name":"n"} yields
    // id "b" and passes this check.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }
    return PublicKeyDto(
      id = id,
      name = name
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PublicKeyDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * The capacity 34 equals the length of the built text: "GeneratedJsonAdapter(" is 21 characters,
   * "PublicKeyDto" is 12 and ")" is 1.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PublicKeyDto").append(')') }
}
