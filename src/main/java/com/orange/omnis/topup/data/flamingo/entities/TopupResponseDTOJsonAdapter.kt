/*
 * Reads and writes TopupResponseDTO as a JSON object with one optional string member, userMessage.
 * fromJson leaves userMessage null when the member is absent or null, so a missing member never
 * causes a throw. Unknown members are skipped. toJson writes the single member and passes a null
 * message to the nullable adapter.
 */
package com.orange.omnis.topup.data.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopupResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopupResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userMessage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userMessage")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(")
      append("TopupResponseDTO")
      append(')')
  }

  override fun fromJson(reader: JsonReader): TopupResponseDTO {
    var userMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, unlike the required members in the other adapters, because
        // the property type is nullable.
        0 -> userMessage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TopupResponseDTO(
        userMessage
    )
  }

  override fun toJson(writer: JsonWriter, value_: TopupResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userMessage")
    nullableStringAdapter.toJson(writer, value_.userMessage)
    writer.endObject()
  }
}
