/*
 * Converts City to and from a JSON object with a single optional city key, handing the string
 * itself to Moshi's String adapter.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class CityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<City>() {
  private val options: JsonReader.Options = JsonReader.Options.of("city")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "city")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("City").append(')') }

  /**
   * City has no default values, so no presence mask is kept. A missing city key yields null,
   * unknown keys are skipped along with their values, and a repeated city key keeps the last value
   * read.
   */
  override fun fromJson(reader: JsonReader): City {
    var city: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> city = nullableStringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return City(
      city = city
    )
  }

  override fun toJson(writer: JsonWriter, value_: City?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)

    writer.endObject()
  }
}
