/*
 * Converts CustomMetadataDto to and from a JSON object with the string keys key and value, using
 * one string adapter from Moshi for both. Reading accepts the keys in any order and skips unknown
 * ones. It then builds the object only if both keys were present and non-null. Writing emits key,
 * then value.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class CustomMetadataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomMetadataDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CustomMetadataDto").append(')')
  }

  override fun fromJson(reader: JsonReader): CustomMetadataDto {
    var key: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails at once; a missing key fails only at construction, after the
          // whole object is consumed.
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomMetadataDto(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, dto: CustomMetadataDto?) {
    // Null cannot be written; wrap the adapter with nullSafe to allow null values.
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, dto.key)
    writer.name("value")
    stringAdapter.toJson(writer, dto.value)
    writer.endObject()
  }
}
