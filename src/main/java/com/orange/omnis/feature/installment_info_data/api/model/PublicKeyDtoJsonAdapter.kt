/*
 * Converts a public key JSON object, with string fields name and id, to and from PublicKeyDto
 * using Moshi. Reading matches keys against a prebuilt option list, skips unknown keys, and fails
 * when either field is missing or null. Writing emits both fields in the order name, then id.
 */
package com.orange.omnis.feature.installment_info_data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class PublicKeyDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PublicKeyDto>() {

  /**
   * Selection indexes follow this order: 0 is name, 1 is id, and -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): PublicKeyDto {
    reader.beginObject()
    var name: String? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields may arrive in any order, so presence is checked only after the whole object is read;
    // for example, {"id":"k1"} throws for the missing name.
    return PublicKeyDto(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PublicKeyDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String {
    val stringBuilder = StringBuilder(34)
    stringBuilder.append("GeneratedJsonAdapter(").append("PublicKeyDto")
        .append(')')
    return stringBuilder.toString()
  }
}
