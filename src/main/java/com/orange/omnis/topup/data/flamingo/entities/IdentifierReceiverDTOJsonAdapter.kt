/*
 * Converts IdentifierReceiverDTO to and from a JSON object with two string members, value and
 * type. fromJson reads the members in any order into local nullable holders. It builds the object
 * only after the whole JSON object is consumed, so a missing member fails after reading. toJson
 * writes both members in a fixed order, value first. One string adapter serves both members.
 */
package com.orange.omnis.topup.data.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class IdentifierReceiverDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentifierReceiverDTO>() {
  /**
   * A name's position in this list is what selectName returns: 0 for value, 1 for type, and -1 for
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(")
      append("IdentifierReceiverDTO")
      append(')')
  }

  override fun fromJson(reader: JsonReader): IdentifierReceiverDTO {
    var value_: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for value throws here instead of being stored; a value that never
        // appears is caught later, at construction.
        0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue after skipName drops the whole unknown member, nested content included, so
          // extra fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IdentifierReceiverDTO(
        value_ ?: throw Util.missingProperty("value__", "value", reader),
        type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentifierReceiverDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
