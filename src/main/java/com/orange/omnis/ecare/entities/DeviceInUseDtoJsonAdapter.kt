/*
 * Converts DeviceInUseDto to and from a JSON object with a single "name" key, passing the value to
 * Moshi's String adapter.
 */
package com.orange.omnis.ecare.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class DeviceInUseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceInUseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): DeviceInUseDto {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "name" and -1 for any other key, so extra keys are skipped. If
      // "name" is absent or null, the result has name = null, and a repeated key keeps the last
      // value.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceInUseDto(
        name = name
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: DeviceInUseDto?) {
    // A top-level null is rejected here, so callers that need null must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DeviceInUseDto").append(')')
    }
}
