/*
 * Reads and writes ContactMedium as a JSON object with mediumType and characteristic keys. The
 * string goes through Moshi's String adapter. The nested object goes through whatever adapter the
 * Moshi instance supplies for Characteristic, so that adapter's parsing rules apply inside it.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class ContactMediumJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactMedium>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mediumType", "characteristic")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "mediumType")

  private val nullableCharacteristicAdapter: JsonAdapter<Characteristic?> =
      moshi.adapter(Characteristic::class.java, emptySet(), "characteristic")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ContactMedium").append(')') }

  /**
   * Both fields are nullable and have no defaults, so the constructor is called directly. An
   * absent key leaves its field null, and unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): ContactMedium {
    var mediumType: String? = null
    var characteristic: Characteristic? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> mediumType = nullableStringAdapter.fromJson(reader)
        1 -> characteristic = nullableCharacteristicAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return ContactMedium(
      mediumType = mediumType,
      characteristic = characteristic
    )
  }

  /**
   * Names are written in a fixed order, while fromJson accepts the keys in any order.
   */
  override fun toJson(writer: JsonWriter, value_: ContactMedium?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mediumType")
    nullableStringAdapter.toJson(writer, value_.mediumType)

    writer.name("characteristic")
    nullableCharacteristicAdapter.toJson(writer, value_.characteristic)

    writer.endObject()
  }
}
