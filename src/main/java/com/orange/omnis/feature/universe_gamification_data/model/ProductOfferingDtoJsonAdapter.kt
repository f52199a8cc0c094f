/*
 * Reads and writes ProductOfferingDto as a JSON object with one required string, "id".
 * ProductDtoJsonAdapter uses it as the nested adapter for productOffering.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ProductOfferingDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductOfferingDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): ProductOfferingDto {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "id"; any other key returns -1 and is skipped along with its value, so
      // {"id":"a","x":1} yields id "a".
      when (reader.selectName(options)) {
        // A JSON null id throws here instead of being stored.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "id", such as {}, throws missingProperty here.
    return ProductOfferingDto(
      id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductOfferingDto?) {
    // Writing null throws; nullSafe() is needed to emit JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * 40 equals the length of "GeneratedJsonAdapter(ProductOfferingDto)": 21 + 18 + 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProductOfferingDto").append(')')
    }
}
